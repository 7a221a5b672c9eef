package app.enums;

import app.common.EnumEntriesUtil;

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

    private static final EnumEntries $ENTRIES = EnumEntriesUtil.enumEntries(values());

    @NotNull
    public static EnumEntries<SplitMode> getEntries() {
        return $ENTRIES;
    }
}
