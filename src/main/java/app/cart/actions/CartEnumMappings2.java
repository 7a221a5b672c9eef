/*
 * Builds two ordinal-to-case-number tables at class load, one for SplitMode and one for GiftType,
 * under the same rule: unlisted constants stay 0. Its GiftType numbering differs from
 * CartEnumMappings, so each table must be read with its own class.
 */
package app.cart.actions;

import app.cart4.GiftType;
import app.enums.SplitMode;

public abstract class CartEnumMappings2 {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Half through Combine map to 1 through 5 in that order; any other SplitMode stays 0.
        int[] iArr = new int[SplitMode.values().length];
        try {
            iArr[SplitMode.Half.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SplitMode.Quarter.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SplitMode.BigConstructor.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[SplitMode.Lunch.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[SplitMode.Combine.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
        // BIRTHDAY_PRESENT maps to 1, RANGED_GIFT to 2 and MULTIPLE_GIFT to 3. POINTS_PRESENT is
        // not listed, so here it reads 0, whereas CartEnumMappings gives it 2.
        int[] iArr2 = new int[GiftType.values().length];
        try {
            iArr2[GiftType.BIRTHDAY_PRESENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[GiftType.RANGED_GIFT.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[GiftType.MULTIPLE_GIFT.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
