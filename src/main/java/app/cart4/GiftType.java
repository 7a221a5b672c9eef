/*
 * Enumerates eight gift kinds; getEntries returns one EnumEntries list, built once from values()
 * at class load and kept in declaration order.
 */
package app.cart4;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum GiftType {
    DEFAULT,
    BIRTHDAY_PRESENT,
    RANGED_GIFT,
    POINTS_PRESENT,
    MULTIPLE_GIFT,
    ADDITIONAL_PRODUCT,
    LOST,
    DISCOUNT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GiftType> getEntries() {
        return $ENTRIES;
    }
}
