/*
 * Builds, once at class load, a table from FulfillmentType ordinals to small case numbers that
 * switch statements use.
 */
package delivery.options;

import app.order3.FulfillmentType;

/**
 * Maps FulfillmentType (the order type) ordinals to switch cases 1 to 4; unlisted constants map to 0.
 */
public abstract class DeliveryTypeMapping
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the runtime constant count, so every ordinal is a valid index.
        int[] mapping = new int[FulfillmentType.values().length];
        // Each entry has its own try, so a constant missing at runtime leaves only that slot at 0.
        // For example, if PICKUP has ordinal 1, then mapping[1] is 2.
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
