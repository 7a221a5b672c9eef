/*
 * Holds one shared composable lambda, built once at class load from the promo-code input
 * composable.
 */
package promocode.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;

abstract public class PromoCodeDefaults {

    public static final ComposableLambda Default;

    static {
        Function3 INSTANCE$ = PromoCodeInputComposableKt.getPromoCodeInputComposable();
        Default = new W.d(INSTANCE$, false, 684095863);
    }
}
