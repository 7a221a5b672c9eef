/*
 * Holds one static d built at class load from the lunch-slot product-select lambda, with false and
 * a fixed int.
 */
package ui.lunchProducts;

import W.d;

public abstract class ThemeDefaults {

    public static final d DEFAULT_STYLE;

    static {
        kotlin.jvm.functions.Function3 lunchSlotProductsSelectLambda = LunchSlotProductsSelectLambdaKt.getLunchSlotProductsSelectLambda();
        DEFAULT_STYLE = new d(lunchSlotProductsSelectLambda, false, 1731584702);
    }
}
