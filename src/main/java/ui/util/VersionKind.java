/*
 * Enum of three version kinds in a fixed order. getEntries returns the cached entries list.
 */
package ui.util;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<VersionKind> getEntries() {
        return $ENTRIES;
    }
}
