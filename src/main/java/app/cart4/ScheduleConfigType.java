/*
 * Names the two schedule shapes, hours with minutes or periods; getEntries returns the EnumEntries
 * cached from both constants.
 */
package app.cart4;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ScheduleConfigType {
    HOURS_WITH_MINUTES,
    PERIODS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScheduleConfigType> getEntries() {
        return $ENTRIES;
    }
}
