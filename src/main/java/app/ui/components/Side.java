/*
 * Two-value enum whose EnumEntries are built once from values() and returned by getEntries on
 * every call.
 */
package app.ui.components;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum Side {
    LEFT,
    RIGHT;

    private static final EnumEntries<Side> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Side> getEntries() {
        return entries;
    }
}
