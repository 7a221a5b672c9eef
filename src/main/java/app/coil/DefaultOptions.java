/*
 * Holds one shared constant, a ValueHolder2 built from null.
 */
package app.coil;

import app.collections.ValueHolder2;

public abstract class DefaultOptions {
    public static final ValueHolder2 DEFAULT_OPTIONS = new ValueHolder2(null);
}
