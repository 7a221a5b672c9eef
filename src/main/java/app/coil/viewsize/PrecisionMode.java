/*
 * Two precision settings, EXACT and INEXACT, with one EnumEntries list built from values() and
 * shared by every getEntries call.
 */
package app.coil.viewsize;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum PrecisionMode {
    EXACT,
    INEXACT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PrecisionMode> getEntries() {
        return $ENTRIES;
    }
}
