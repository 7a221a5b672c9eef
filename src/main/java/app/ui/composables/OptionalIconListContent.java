/*
 * Replays a TabRow call with a stored modifier, an optional resource id, an options list, a
 * selection callback and two colors. On each invoke with a Composer the change mask is recomputed
 * from changed. There is no defaults mask.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.arrays.ComposeNodeHelper;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionalIconListContent implements Function2 {
    public final int changed;
    public final Modifier modifier;
    /**
     * Filled from the constructor's resourceId parameter. Being a boxed Integer, it can be null,
     * and it is forwarded as it is.
     */
    public final Integer integer;
    public final List options;
    public final Function1 onSelect;
    public final long color1;
    public final long color2;

    public OptionalIconListContent(
            final Modifier modifier, final Integer resourceId, final List options, final Function1 onSelect, final long color1,
            final long color2, final int changed) {
        this.modifier = modifier;
        this.integer = resourceId;
        this.options = options;
        this.onSelect = onSelect;
        this.color1 = color1;
        this.color2 = color2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final java.lang.Object composerArg, final java.lang.Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on. For example, a changed value of 10 becomes 11 before the update.
        final int changedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
        // The arguments follow constructor order, with color1 before color2, then the composer and
        // the flags.
        TabRowKt.TabRow(modifier, integer, options, onSelect, color1, color2, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
