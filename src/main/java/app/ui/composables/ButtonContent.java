/*
 * Captures every argument of an ActionButton call, including elevation, so that the call can be
 * replayed later with a Composer. All stored values are forwarded unchanged. The only exception is
 * the change mask, which is recomputed from the stored changed bits on each invoke.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.F_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui2.ComposeActionsKt;

import app.arrays.ComposeNodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final String text;
    public final float elevation;
    public final Function2 content;
    public final PaddingValues paddingValues;
    public final F_2 shape;
    /**
     * changed and defaults are bit masks taken from the original call. Only changed is adjusted
     * before the replay; defaults is passed through untouched.
     */
    public final int changed;

    public final int defaults;

    public ButtonContent(final Modifier modifier, final Function0 onClick, final String text, final boolean enabled, final boolean selected, final float elevation, final PaddingValues paddingValues, final F_2 shape, final Function2 content, final int changed, final int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.elevation = elevation;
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

        // Bit 0 is forced on before the update. For example, a changed value of 6 (0b110) becomes
        // 7 (0b111), and 7 stays 7.
        final int changedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);

        // The composer goes after content, followed by the recomputed flags and the raw defaults.
        // This variant passes elevation between selected and paddingValues.
        ComposeActionsKt.ActionButton(modifier, onClick, text, enabled, selected, elevation, paddingValues, shape
                , content, composer,
                changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
