/*
 * Shared static MarkerEntry slots: a mutable current one and a fixed default.
 */
package app.coroutines.internal;

import app.marker.MarkerEntry;

public abstract class CoroutineDefaults {
    public static MarkerEntry currentEntry;
    public static final MarkerEntry defaultEntry = new MarkerEntry(null, null, null, 23);
}
