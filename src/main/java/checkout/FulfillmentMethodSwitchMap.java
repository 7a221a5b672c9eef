package checkout;

import fulfillment.FulfillmentMethod;

/**
 * Maps enum ordinals to fixed case numbers so a switch survives reordering of the enum.
 */
public abstract class FulfillmentMethodSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FulfillmentMethod.values().length];
        try {
            iArr[FulfillmentMethod.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FulfillmentMethod.UNSELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FulfillmentMethod.PICKUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FulfillmentMethod.IN_HALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
