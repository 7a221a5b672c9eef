/*
 * Holds one final HashMap, empty when the holder is created.
 */
package app.holder;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap map = new HashMap();
}
