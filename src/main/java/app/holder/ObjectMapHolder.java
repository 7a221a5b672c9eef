/*
 * Holds one final v_2, created through its no-argument constructor.
 */
package app.holder;

import n.v_2;

public final class ObjectMapHolder {
    public final v_2 map = new v_2();
}
