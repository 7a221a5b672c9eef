package delivery.options;

import orders.OrderType;

/**
 * Maps OrderType ordinals to switch cases 1 to 4; unlisted constants map to 0.
 */
public abstract class DeliveryTypeMapping
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OrderType.values().length];
        try {
            // Each entry is guarded so a constant missing at runtime leaves its slot at 0 instead
            // of failing class loading.
            mapping[OrderType.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderType.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderType.IN_HALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderType.UNSELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
