/*
 * Renders the multiple-gift bar for a GiftMultipleComponentImpl inside a restart group, passing
 * two composable lambdas built from the component to j2_2.a. After the group ends, it registers a
 * ScreenLambda holding the same flags and component with the returned scope.
 */
package app.gift.callbacks;

import androidx.compose.material3.j2_2;
import androidx.compose.runtime.Composer;

import app.compose.screens.ScreenContentLambda;
import app.referral.ScreenLambda;

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponentImpl;

import lambda.ComposableLambdaFactory;


public abstract class GiftMultipleBar {
    public static final void ShowGiftMultipleBar(GiftMultipleComponentImpl component, Composer composer, int i) {
        Composer s = composer.startRestartGroup(1794719016);
        // When the caller leaves bits 6 clear, a changed component contributes 4 and an unchanged
        // one contributes 2. For example, i=0 with an unchanged component gives 2, which allows
        // skipping, while a changed one gives 4, which does not.
        if ((((i & 6) == 0 ? (s.changedInstance(component) ? 4 : 2) | i : i) & 3) == 2 && s.getSkipping()) {
            s.skipToGroupEnd();
        } else {
            j2_2.a(null,
                    ComposableLambdaFactory.create(114132972, new ScreenContentLambda(2, component), s),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.create(76026679, new GiftMultipleContent(component), s),
                    s, 805306416, 509);
        }
        androidx.compose.runtime.ScopeUpdateScope block = s.endRestartGroup();
        // endRestartGroup can return null, and in that case no update block is registered.
        if (block != null) {
            block.updateScope(new ScreenLambda(i, 24, component));
        }
    }
}
