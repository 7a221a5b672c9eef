/*
 * Mutable holder for one HashSet; the field is null until assigned.
 */
package app.compose.effect;

import java.util.HashSet;

public final class SetHolder {

    public HashSet items;
}
