/*
 * Captures the arguments of ComposeActionsKt.LabeledTextField so the field can be drawn again with
 * the Composer passed to invoke. The modifier, label, click callback, hint, enabled state and
 * interaction source go through as stored; flags gets bit 0 set before conversion and flags2 is
 * passed unchanged.
 */
package app.profile;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui2.ComposeActionsKt;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableFieldContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Function1 onClick;
    public final String hint;
    public final boolean enabled;
    /**
     * The same interaction source object is handed to every replayed call, so all replays share
     * whatever state it holds.
     */
    public final MutableInteractionSource interactionSource;
    public final int flags;
    public final int flags2;

    public ClickableFieldContent(Modifier modifier, String label, Function1 onClick, String hint, boolean enabled, MutableInteractionSource interactionSource, int flags, int flags2) {
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.hint = hint;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ComposeActionsKt.LabeledTextField(this.modifier, this.label, this.onClick, this.hint, this.enabled, this.interactionSource, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1), this.flags2);
        return Unit.INSTANCE;
    }
}
