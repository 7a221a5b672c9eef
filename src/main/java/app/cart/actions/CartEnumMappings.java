package app.cart.actions;

import delivery.DeliveryType;
import presents.PresentType;

/**
 * Same scheme as CartEnumMappings2. Ordinals map to case numbers from 1, and 0 means no case. Each
 * constant is guarded separately, so a missing one leaves only its slot at 0.
 */
public abstract class CartEnumMappings {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[PresentType.values().length];
        try {
            iArr[PresentType.BIRTHDAY_PRESENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PresentType.POINTS_PRESENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[DeliveryType.values().length];
        try {
            iArr2[DeliveryType.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[DeliveryType.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[DeliveryType.IN_HALL.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[DeliveryType.UNSELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
