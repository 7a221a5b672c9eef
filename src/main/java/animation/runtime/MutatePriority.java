/*
 * Enum of three mutation priorities with ordinals Default 0, UserInput 1 and PreventUserInput 2.
 * getEntries returns the cached entries list.
 */
package animation.runtime;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MutatePriority> getEntries() {
        return $ENTRIES;
    }
}
