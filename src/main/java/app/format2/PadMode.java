/*
 * Three padding modes, none, zeros or spaces, with an entries list made once from values() and
 * returned by getEntries.
 */
package app.format2;

import enumsupport.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum PadMode {
    NONE, ZERO, SPACE;
    private static final EnumEntries<PadMode> entries = EnumEntriesFactory.create(values());

    @NotNull
    public static EnumEntries<PadMode> getEntries() {
        return entries;
    }
}
