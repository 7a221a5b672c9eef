/*
 * Three phase constants whose ordinals follow their declared order; getEntries returns a list
 * built once from values().
 */
package runtime;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AppPhase {

    MIGRATION,
    SAVE_GALVENOR_CONFIG,
    APP_STARTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AppPhase> getEntries() {
        return $ENTRIES;
    }
}
