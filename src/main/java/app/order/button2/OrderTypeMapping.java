/*
 * Maps CheckoutStage ordinals to switch case numbers: ORDER gives 1, PAYMENT gives 2 and any other
 * stage gives 0. A NoSuchFieldError for a missing constant is ignored.
 */
package app.order.button2;

import app.order.button.CheckoutStage;

public abstract class OrderTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CheckoutStage.values().length];
        try {
            mapping[CheckoutStage.ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            mapping[CheckoutStage.PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
