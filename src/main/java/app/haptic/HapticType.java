/*
 * Declares five haptic kinds and exposes them as an EnumEntries list, built once from values() and
 * returned unchanged by getEntries.
 */
package app.haptic;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HapticType {
LIGHT, MEDIUM, HEAVY, SUCCESS, ERROR;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HapticType> getEntries() {
        return $ENTRIES;
    }
}
