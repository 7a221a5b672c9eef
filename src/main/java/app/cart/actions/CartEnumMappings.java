/*
 * Builds two lookup tables once at class load, mapping enum ordinals to small case numbers: one
 * for GiftType and one for FulfillmentType. A constant that is not listed keeps slot value 0.
 */
package app.cart.actions;

import app.order3.FulfillmentType;
import app.cart4.GiftType;

public abstract class CartEnumMappings {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array is sized to the run-time count of GiftType constants: BIRTHDAY_PRESENT maps to
        // 1, POINTS_PRESENT to 2, and any other gift type stays 0. Each store is in its own try,
        // so a constant missing at run time (NoSuchFieldError) leaves only its own slot at 0.
        int[] iArr = new int[GiftType.values().length];
        try {
            iArr[GiftType.BIRTHDAY_PRESENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[GiftType.POINTS_PRESENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
        // For example, the slot at PICKUP.ordinal() holds 2 and the slot at UNSELECTED.ordinal()
        // holds 4.
        int[] iArr2 = new int[FulfillmentType.values().length];
        try {
            iArr2[FulfillmentType.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[FulfillmentType.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[FulfillmentType.IN_HALL.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[FulfillmentType.UNSELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
