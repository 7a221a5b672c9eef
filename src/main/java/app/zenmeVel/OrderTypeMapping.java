package app.zenmeVel;

import order.OrderType;

public abstract class OrderTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps each OrderType ordinal to a case number from 1 to 4; unlisted ordinals stay 0.
        int[] iArr = new int[OrderType.values().length];
        // A NoSuchFieldError is swallowed so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            iArr[OrderType.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderType.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderType.IN_HALL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderType.UNSELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
