/*
 * Defines eight split modes, with Incorrect at ordinal 0 and Default at 1; getEntries returns
 * entries cached once from values() through SizeModifiers.enumEntries.
 */
package app.enums;


import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SplitMode {
    Incorrect,
    Default,
    Lunch,
    Half,
    Quarter,
    Combine,
    Constructor,
    BigConstructor;

    private static final EnumEntries $ENTRIES = SizeModifiers.enumEntries(values());

    @NotNull
    public static EnumEntries<SplitMode> getEntries() {
        return $ENTRIES;
    }
}
