/*
 * Holds a table from FulfillmentType ordinals to case numbers. It is built once when the class
 * initializes, so code can switch on the enum by int.
 */
package app.zenmeVel;

import app.order3.FulfillmentType;

public abstract class OrderTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps each FulfillmentType ordinal to a case number from 1 to 4; unlisted ordinals stay 0.
        int[] iArr = new int[FulfillmentType.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime leaves only its
        // own slot at 0 and does not stop the others.
        try {
            iArr[FulfillmentType.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FulfillmentType.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FulfillmentType.IN_HALL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FulfillmentType.UNSELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
