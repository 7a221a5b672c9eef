/*
 * Defines five ordered logging levels, DEBUG through NONE, and keeps them in one cached Kotlin
 * enum entries list that getEntries returns.
 */
package app.logging4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LogLevel {

    DEBUG, INFO, WARNING, ERROR, NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LogLevel> getEntries() {
        return ENTRIES;
    }

}
