/*
 * Lists three sides, UNKNOWN, LEFT and RIGHT, and returns a single EnumEntries built once from
 * values().
 */
package app.layout;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum Side {
    UNKNOWN,
    LEFT,
    RIGHT;

    private static final EnumEntries<Side> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Side> getEntries() {
        return $ENTRIES;
    }
}
