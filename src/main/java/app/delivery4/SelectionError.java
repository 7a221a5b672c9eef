/*
 * Enum of four reasons an address selection can fail. getEntries returns them in declaration
 * order.
 */
package app.delivery4;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SelectionError {
    API_TYPE_NOT_SELECTED,
    OUT_OF_DELIVERY_AREA,
    DISTRICT_NOT_FOUND,
    TERMINAL_NOT_FOUND;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SelectionError> getEntries() {
        return $ENTRIES;
    }
}
