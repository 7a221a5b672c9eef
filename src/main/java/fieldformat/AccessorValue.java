/*
 * Pairs a datetime format Accessor with a value; both fields are final and set once, at
 * construction.
 */
package fieldformat;

import kotlinx.datetime.internal.format.Accessor;

public final class AccessorValue {
    public final Accessor accessor;
    public final Object value;

    public AccessorValue(Accessor access, Object obj) {
        this.accessor = access;
        this.value = obj;
    }
}
