/*
 * Stores the arguments of the ActionButtons.ActionButton overload that takes no elevation, so that
 * the call can be replayed with a Composer. Every stored value is forwarded unchanged except the
 * change mask, which is recomputed from changed on each invoke.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.F_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.arrays.ComposeNodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentWithoutElevation implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final String text;
    public final Function2 content;
    public final PaddingValues paddingValues;
    public final F_2 shape;
    /**
     * A bit mask taken from the original call. It is the only input that is altered before the
     * replay; defaults is passed through as stored.
     */
    public final int changed;

    public final int defaults;

    public ButtonContentWithoutElevation(final Modifier modifier, final Function0 onClick, final String text, final boolean enabled, final boolean selected, final PaddingValues paddingValues, final F_2 shape, final Function2 content, final int changed, final int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.paddingValues = paddingValues;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final java.lang.Object composerArg, final java.lang.Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        // Bit 0 is forced on before the update. For example, a changed value of 4 becomes 5, and 5
        // stays 5.
        final int changedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);

        // The argument order matches ButtonContent's call, minus elevation. The composer comes
        // after content.
        ActionButtons.ActionButton(modifier, onClick, text, enabled, selected, paddingValues, shape,
                content, composer,
                changedFlags, defaults);

        return Unit.INSTANCE;
    }
}
