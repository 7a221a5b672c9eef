/*
 * Holds every argument of HalvesDetailsScreen.show: two HalveItems, texts, a count, a price value
 * and four click callbacks. This lets the screen be rendered later from a call that only supplies
 * a composer. invoke forwards them in declaration order and returns Unit.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.cart.halve.HalveItem;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {
    public final HalveItem first;
    public final HalveItem second;
    public final String title;
    public final String subtitle;
    public final int count;
    public final int priceValue;
    public final String label;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;
    /**
     * Both flag fields go through updateChangedFlags at invoke time. changed also gets bit 1 set
     * first, so 6 becomes 7, while changedExtra is passed without that bit.
     */
    public final int changed;
    public final int changedExtra;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The parameter named changed shadows the field, so the field is read as this.changed and
        // the parameter itself is never used.
        HalvesDetailsScreen.show(this.first, this.second, this.title, this.subtitle, this.count, this.priceValue, this.label, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onFourthClick, (Composer) composer,
                    ComposeNodeHelper.updateChangedFlags(this.changed | 1), ComposeNodeHelper.updateChangedFlags(this.changedExtra));
        return Unit.INSTANCE;
    }

    public ComposableCall(HalveItem first, HalveItem second, String title, String subtitle, int count,
                          int priceValue, String label, Function0 onFirstClick, Function0 onSecondClick,
                          Function0 onThirdClick, Function0 onFourthClick, int changed, int changedExtra) {
        this.first = first;
        this.second = second;

        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.priceValue = priceValue;
        this.label = label;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }
}
