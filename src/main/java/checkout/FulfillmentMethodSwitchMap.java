/*
 * Builds a lookup table from FulfillmentType ordinals to the case numbers 1 to 4, so that a switch
 * over the enum can branch on plain ints. Ordinals that get no entry stay 0.
 */
package checkout;

import app.order3.FulfillmentType;

public abstract class FulfillmentMethodSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FulfillmentType.values().length];
        try {
            iArr[FulfillmentType.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FulfillmentType.UNSELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FulfillmentType.PICKUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FulfillmentType.IN_HALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
