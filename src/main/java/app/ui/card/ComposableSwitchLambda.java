/*
 * Stores the arguments for one of two composable calls and picks the call by kind. The label-first
 * constructor sets kind 1, and invoke then calls UiHelpers.ShowInfoDialog. The enabled-first
 * constructor sets kind 0, and invoke then calls ActionCardKt.ActionCard. Both calls receive the
 * same argument order and the same adjusted flags.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.util.UiHelpers;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * Only the constructors set kind: 1 for the label-first one, 0 for the enabled-first one.
     */
    public final int kind;
    public final String value;
    public final boolean enabled;
    public final String label;
    public final String hint;

    public ComposableSwitchLambda(String label, String hint, Function0 onClick, boolean enabled, String value, int changedBits) {
        this.kind = 1;
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.enabled = enabled;
        this.value = value;
        this.changedBits = changedBits;
    }

    public final Function0 onClick;
    public final int changedBits;

    public ComposableSwitchLambda(boolean enabled, String label, String hint, String value, Function0 onClick, int changedBits) {
        this.kind = 0;
        this.enabled = enabled;
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 goes to the dialog branch, and only kind 1 is ever stored there.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets the lowest flag bit first; for example, stored flags 4 reach
                // updateChangedFlags as 5.
                int updatedChanged = composeutil.ComposeNodeHelper.updateChangedFlags(this.changedBits | 1);
                ActionCardKt.ActionCard(updatedChanged, composer, this.label, this.hint, this.value, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged2 = composeutil.ComposeNodeHelper.updateChangedFlags(this.changedBits | 1);
                UiHelpers.ShowInfoDialog(updatedChanged2, composer2, this.label, this.hint, this.value, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
