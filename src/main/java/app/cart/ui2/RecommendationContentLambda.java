/*
 * Holds every argument of one ProductCard call and replays that call with the Composer it is
 * invoked with. The fields are set once in the constructor and only read in invoke. Each
 * invocation therefore draws the same card with the same four callbacks, and only the flag words
 * are adjusted on the way.
 */
package app.cart.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import results.VoidResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecommendationContentLambda implements Function2 {
    public final String $caption;
    /**
     * Becomes the first flag word passed to ProductCard once bit 0 is forced on; $defaultsFlags
     * becomes the second word without that change.
     */
    public final int $changedFlags;
    public final boolean $enabled;
    public final String $hint;
    public final boolean $highlighted;
    public final String $label;
    public final Function0<VoidResult> $onFirstAction;
    public final Function0<VoidResult> $onFourthAction;
    public final Function0<VoidResult> $onSecondAction;
    public final Function0<VoidResult> $onThirdAction;
    public final int $defaultsFlags;
    public final Modifier $modifier;
    public final String $subtitle;
    public final String $title;

    public RecommendationContentLambda(Modifier modifier, String title, String subtitle, String caption, String label, String hint,
                                Function0<VoidResult> onFirstAction, Function0<VoidResult> onSecondAction, Function0<VoidResult> onThirdAction,
                                Function0<VoidResult> onFourthAction, boolean enabled, boolean highlighted, int changedFlags, int defaultsFlags) {
        $modifier = modifier;
        $title = title;
        $subtitle = subtitle;
        $caption = caption;
        $label = label;
        $hint = hint;
        $onFirstAction = onFirstAction;
        $onSecondAction = onSecondAction;
        $onThirdAction = onThirdAction;
        $onFourthAction = onFourthAction;
        $enabled = enabled;
        $highlighted = highlighted;
        $changedFlags = changedFlags;
        $defaultsFlags = defaultsFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // The second argument is read as a Number but its value is dropped, so only the stored
        // flags reach ProductCard.
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // Setting bit 0 before updateChangedFlags means a stored 6 is handed over as 7, while 7
        // stays 7; the defaults word gets no such bit.
        int changed1 = composehelpers.ComposeNodeHelper.updateChangedFlags($changedFlags | 1);
        int changed2 = composehelpers.ComposeNodeHelper.updateChangedFlags($defaultsFlags);
        Modifier modifier = $modifier;
        String title = $title;
        String subtitle = $subtitle;
        String caption = $caption;
        String label = $label;
        String hint = $hint;
        Function0<VoidResult> onFirstAction = $onFirstAction;
        Function0<VoidResult> onSecondAction = $onSecondAction;
        Function0<VoidResult> onThirdAction = $onThirdAction;
        Function0<VoidResult> onFourthAction = $onFourthAction;
        boolean enabled = $enabled;
        boolean highlighted = $highlighted;
        // Arguments go in ProductCard's positional order, callbacks first to fourth, with the
        // composer ahead of both flag words; swapping two same-typed Strings or callbacks would
        // still compile.
        ProductCardComposables.ProductCard(modifier, title, subtitle, caption, label, hint, onFirstAction,
                onSecondAction, onThirdAction, onFourthAction, enabled, highlighted, composer, changed1, changed2);
        return VoidResult.INSTANCE;
    }
}
