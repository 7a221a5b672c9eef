/*
 * Replays a PaymentRules call with a stored PaymentTab and five boolean flags. On each invoke with
 * a Composer, the change mask is recomputed from changed.
 */
package ui.items;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.arrays.ComposeNodeHelper;

import kotlin.jvm.functions.Function2;

import app.legalinfo.state.PaymentTab;

public final class ComposableInvoker implements Function2 {
    public final PaymentTab content;
    public final boolean enabled;
    public final int changed;

    public final boolean visible;
    public final boolean selected;
    public final boolean expanded;
    public final boolean checked;

    /**
     * checked is the third constructor parameter, although it is declared last among the fields.
     * invoke keeps constructor order, so PaymentRules receives checked right after enabled.
     */
    public ComposableInvoker(
            final PaymentTab content,
            final boolean enabled,
            final boolean checked,
            final boolean visible,
            final boolean selected,
            final boolean expanded,
            final int changed) {
        this.content = content;
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.selected = selected;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on. For example, a changed value of 14 becomes 15 before the update.
        final int changedFlags = ComposeNodeHelper.updateChangedFlags(changed | 1);
        // The PaymentTab goes first, then the flags in the order enabled, checked, visible,
        // selected and expanded, then the composer and the flags.
        PaymentRulesKt.PaymentRules(content, enabled, checked, visible, selected, expanded, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
