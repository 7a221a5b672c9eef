/*
 * Two scale settings, FILL and FIT, with one EnumEntries list built from values() and returned by
 * every getEntries call.
 */
package app.coil.viewsize;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ScaleMode {
    FILL,
    FIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScaleMode> getEntries() {
        return $ENTRIES;
    }
}
