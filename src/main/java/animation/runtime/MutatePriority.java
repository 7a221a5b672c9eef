package animation.runtime;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput;

    /**
     * Built once from values() when the enum class is initialised.
     */
    private static final EnumEntries $ENTRIES = c8.a_2.w(values());

    @NotNull
    public static EnumEntries<MutatePriority> getEntries() {
        return $ENTRIES;
    }
}
