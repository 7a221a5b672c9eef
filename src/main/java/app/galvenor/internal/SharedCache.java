/*
 * Holds one static HashMap shared across the process; access to it is unsynchronized.
 */
package app.galvenor.internal;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap cache = new HashMap();
}
