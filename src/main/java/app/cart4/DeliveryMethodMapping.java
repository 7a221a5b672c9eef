/*
 * Assigns DELIVERY, PICKUP, IN_HALL and UNSELECTED the case numbers 1 to 4 once, at class load.
 * Each store sits in its own try, so a constant absent at run time just leaves its slot 0.
 */
package app.cart4;

import app.order3.FulfillmentType;

// Ordinal table used by switches over FulfillmentType.
public abstract class DeliveryMethodMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values(), so any other constant keeps the default 0, which no case number uses.
        int[] mapping = new int[FulfillmentType.values().length];
        try {
            mapping[FulfillmentType.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FulfillmentType.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FulfillmentType.IN_HALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FulfillmentType.UNSELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
