/*
 * Stores the arguments of a ProductComposables.iconButton call so that it can be replayed with a
 * Composer. These are a modifier, a click callback, a size, a color, an int icon resource and a
 * defaults mask. The change mask is rebuilt from changed on each invoke.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui2.ProductComposables;

import app.arrays.ComposeNodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierCallbackContent implements Function2 {
    public final int changed;

    public final int defaults;

    public final Modifier modifier;
    public final Function0 onClick;
    public final float size;
    public final long color;
    /**
     * This is a primitive int, unlike the boxed Integer icons in the list wrappers, so it can
     * never be null.
     */
    public final int iconRes;

    public ModifierCallbackContent(final Modifier modifier, final Function0 onClick, final float size, final long color, final int iconRes, final int changed, final int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.size = size;
        this.color = color;
        this.iconRes = iconRes;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final java.lang.Object composerArg, final java.lang.Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on. For example, a changed value of 2 becomes 3 before the update.
        int changedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
        final int iconRes = this.iconRes;
        // These locals hold the same values as their fields, which are final and so cannot change
        // between the read and the call.
        final int defaults = this.defaults;

        ProductComposables.iconButton(modifier, onClick, size, color, iconRes, composer, changedFlags, defaults);

        return Unit.INSTANCE;
    }
}
