/*
 * Declares four result constants and exposes them as an EnumEntries list, built once from values()
 * and cached in a static field.
 */
package select;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum SelectResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SelectResult> getEntries() {
        return ENTRIES;
    }
}
