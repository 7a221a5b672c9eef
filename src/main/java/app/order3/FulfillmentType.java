/*
 * Lists the ways an order can be fulfilled, with UNSELECTED meaning no choice has been made. The
 * constants are exposed through an entries list that is built once when the class loads.
 */
package app.order3;

import app.enums.SizeModifiers;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum FulfillmentType {
    DELIVERY,
    PICKUP,
    IN_HALL,
    UNSELECTED;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = SizeModifiers.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<FulfillmentType> getEntries() {
        return $ENTRIES;
    }
}
