/*
 * Captures the arguments of a ChoiceGroup.Content call so that it can be replayed with a Composer.
 * The stored values are an optional icon, two lists, a selection callback, two colors and an
 * Alignment2 value. On each invoke the change mask is recomputed from changed, while defaults is
 * forwarded as stored.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.arrays.ComposeNodeHelper;

import layout.Alignment2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledListContent implements Function2 {
    public final Modifier modifier;
    /**
     * This is a boxed Integer, so null is accepted and forwarded as it is.
     */
    public final Integer iconRes;
    public final List items;
    /**
     * Kept apart from items and passed immediately after it, so the two lists reach Content in
     * constructor order.
     */
    public final List labels;
    public final Function1 onSelect;
    public final long color1;
    public final long color2;
    public final Alignment2 textStyle;
    public final int changed;

    public final int defaults;

    public LabeledListContent(final Modifier modifier, final Integer iconRes, final List items, final List labels, final Function1 onSelect, final long color1, final long color2, final Alignment2 textStyle, final int changed, final int defaults) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.items = items;
        this.labels = labels;
        this.onSelect = onSelect;
        this.color1 = color1;
        this.color2 = color2;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final java.lang.Object composerArg, final java.lang.Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        // Bit 0 is forced on. For example, a changed value of 0 becomes 1 before the update.
        final int changedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);

        // The composer is placed after textStyle, and the recomputed flags and defaults follow it.
        ChoiceGroup.Content(modifier, iconRes, items, labels, onSelect, color1, color2, textStyle, composer, changedFlags, defaults);

        return Unit.INSTANCE;
    }
}
