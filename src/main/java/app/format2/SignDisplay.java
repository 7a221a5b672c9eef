/*
 * Three sign display choices, never, only for nonzero values, or always, with an entries list made
 * once from values() for getEntries.
 */
package app.format2;

import enumsupport.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SignDisplay {
    NEVER, IF_NONZERO, ALWAYS;
    private static final EnumEntries<SignDisplay> entries = EnumEntriesFactory.create(values());

    @NotNull
    public static EnumEntries<SignDisplay> getEntries() {
        return entries;
    }
}
