package app.haptic;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum HapticType {
LIGHT, MEDIUM, HEAVY, SUCCESS, ERROR;
    /**
     * Built once from values(), so getEntries() never has to copy the array.
     */
    private static final EnumEntries $ENTRIES = c8.a_2.w(values());

    @NotNull
    public static EnumEntries<HapticType> getEntries() {
        return $ENTRIES;
    }
}
