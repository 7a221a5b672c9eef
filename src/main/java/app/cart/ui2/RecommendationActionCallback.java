/*
 * A no-argument callback that runs one of four RecommendationsComponent actions on a single
 * captured item, picked by an index fixed at construction, so one class serves all four actions.
 */
package app.cart.ui2;

import arora.multiplatform.components.application.cart.recommendations.RecommendationsComponent;

import app.cart.recommendations.ScreenState;

import results.VoidResult;

import kotlin.jvm.functions.Function0;

public final class RecommendationActionCallback implements Function0 {
    public final int $actionIndex;
    public final ScreenState $item;
    public final RecommendationsComponent $recommendations;

    public RecommendationActionCallback(RecommendationsComponent recommendations, ScreenState item, int actionIndex) {
        $actionIndex = actionIndex;
        $recommendations = recommendations;
        $item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 adds the item to the cart, 1 decreases and 2 increases its quantity; any other
        // value, negative included, falls to openProduct, so 3 and 7 both open it.
        switch ($actionIndex) {
            case 0:
                $recommendations.addToCart($item);
                return VoidResult.INSTANCE;
            case 1:
                $recommendations.decreaseQuantity($item);
                return VoidResult.INSTANCE;
            case 2:
                $recommendations.increaseQuantity($item);
                return VoidResult.INSTANCE;
            default:
                $recommendations.openProduct($item);
                return VoidResult.INSTANCE;
        }
    }
}
