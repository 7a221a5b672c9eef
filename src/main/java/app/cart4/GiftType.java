package app.cart4;

import app.common.EnumEntriesUtil;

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

    private static final EnumEntries $ENTRIES = EnumEntriesUtil.enumEntries(values());

    @NotNull
    public static EnumEntries<GiftType> getEntries() {
        return $ENTRIES;
    }
}
