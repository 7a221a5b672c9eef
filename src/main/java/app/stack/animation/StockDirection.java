/*
 * Four stack directions with ordinals 0 to 3; getEntries returns one EnumEntries list built once
 * from values() at class load.
 */
package app.stack.animation;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum StockDirection {
    ENTER_FRONT,
    EXIT_FRONT,
    ENTER_BACK,
    EXIT_BACK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<StockDirection> getEntries() {
        return $ENTRIES;
    }
}
