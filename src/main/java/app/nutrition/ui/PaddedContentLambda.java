/*
 * Stores the arguments of a RatingBarKt.RatingBar call, a float, a callback, a Modifier and an
 * int, and replays them with a Composer each time it is invoked.
 */
package app.nutrition.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.arrays.ComposeNodeHelper;

public final class PaddedContentLambda implements Function2 {

    public final float spacing;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int index;
    public final int changedFlags;

    public PaddedContentLambda(float padding, Function1 scheduleState, Modifier modifier, int index, int padding_horizontal) {
        this.spacing = padding;
        this.onSelect = scheduleState;
        this.modifier = modifier;
        this.index = index;
        // The constructor parameter named padding_horizontal fills changedFlags, which invoke uses
        // as the flag word.
        this.changedFlags = padding_horizontal;
    }

    @Override

    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) flagsArg;
        // Unboxed only; a null second argument throws here.
        changed.intValue();
        // Lowest bit set before the helper, so a stored 0 reaches updateChangedFlags as 1.
        int changed_ = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);

        // The rating bar's restart: no argument is left to its default (mask 0).
        RatingBarKt.RatingBar(
                this.spacing,
                this.onSelect,
                this.modifier,
                this.index,
                composer,
                changed_,
                0
        );

        Unit unit = Unit.INSTANCE;

        return unit;
    }
}
