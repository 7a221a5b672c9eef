/*
 * Wraps one call to InfoCard so it can be run again later as a composable block. The constructor
 * stores every argument once in final fields. Each invoke takes the composer, ignores the changed
 * argument and passes the stored arguments to CardComponentsKt.InfoCard.
 */
package app.ui.card;

import androidx.compose.material3.S_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int changedBits;
    public final int changedBits2;
    public final long containerColor;
    public final boolean enabled;
    public final String label;
    public final Modifier modifier;
    public final Function0 onAction;
    public final String primaryText;
    public final String secondaryText;
    public final boolean selected;
    public final S_2 style;

    public ComposableContentLambda(Modifier modifier, String primaryText, String secondaryText, String label, boolean enabled, boolean selected, long containerColor, Function0 onAction, S_2 style, int changedBits, int changedBits2) {
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.containerColor = containerColor;
        this.onAction = onAction;
        this.style = style;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the stored flags before updateChangedFlags rewrites them. For example, a
        // stored 6 becomes 7.
        int updatedChanged = composeutil.ComposeNodeHelper.updateChangedFlags(this.changedBits | 1);
        S_2 style = this.style;
        int changedBits2 = this.changedBits2;
        // Only the first flag word goes through updateChangedFlags; changedBits2 is passed on
        // exactly as stored.
        CardComponentsKt.InfoCard(this.modifier, this.primaryText, this.secondaryText, this.label, this.enabled, this.selected, this.containerColor, this.onAction, style, composer, updatedChanged, changedBits2);
        return Unit.INSTANCE;
    }
}
