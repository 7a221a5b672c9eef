/*
 * Six notification importance levels, each declared with a number. The constants are exposed
 * through an entries list cached when the class loads.
 */
package app.order3;

import app.enums.SizeModifiers;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum NotificationImportance {
    /**
     * Each declared number equals its constant's ordinal, so ordinal() yields the same values, 0
     * to 5, even though the numbers are not stored.
     */
    Default(0),
    Important(1),
    ImportantNotBlocking(2),
    DefaultCustom(3),
    ImportantCustom(4),
    ImportantNotBlockingCustom(5);

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = SizeModifiers.enumEntries(values());
    }

    // The numeric value is not stored.
    NotificationImportance(int value) {}

    @NotNull
    public static EnumEntries<NotificationImportance> getEntries() {
        return $ENTRIES;
    }
}
