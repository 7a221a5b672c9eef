/*
 * The two halves of a twelve-hour day, with an entries list made once from values() and shared
 * through getEntries.
 */
package app.format2;

import enumsupport.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum Meridiem {
    AM, PM;
    private static final EnumEntries<Meridiem> entries = EnumEntriesFactory.create(values());

    @NotNull
    public static EnumEntries<Meridiem> getEntries() {
        return entries;
    }
}
