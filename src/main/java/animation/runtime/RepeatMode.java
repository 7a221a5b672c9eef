/*
 * Enum of two repeat modes, Restart with ordinal 0 and Reverse with ordinal 1. getEntries exposes
 * them in that order.
 */
package animation.runtime;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum RepeatMode {
    Restart,
    Reverse;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RepeatMode> getEntries() {
        return $ENTRIES;
    }
}
