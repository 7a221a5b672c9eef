package app.cart4;

import app.order3.DeliveryMethod;

// Ordinal table used by switches over DeliveryMethod.
public abstract class DeliveryMethodMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeliveryMethod.values().length];
        try {
            mapping[DeliveryMethod.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeliveryMethod.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeliveryMethod.IN_HALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeliveryMethod.UNSELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
