/*
 * Deferred call to GiftCardComposables.giftCard. The constructor captures its ten arguments plus
 * flags, and invoke, given a Composer and an Integer, replays the call with that Composer. Each
 * further invoke repeats the same call with the same captured values.
 */
package app.renlarel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.arrays.ComposeNodeHelper;

public final class ComposableCallback implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final String description;
    public final String actionText;
    public final String hint;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean visible;
    public final boolean loading;
    public final int flags;

    public ComposableCallback(String title, String subtitle, String label, String description, String actionText, String hint, boolean enabled, Function0 onClick, boolean visible, boolean loading, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
        this.actionText = actionText;
        this.hint = hint;
        this.enabled = enabled;
        this.onClick = onClick;
        this.visible = visible;
        this.loading = loading;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked to be a non-null Integer; its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on, so flags 0 becomes 1, before updateChangedFlags adjusts the
        // value passed as giftCard's changed mask.
        int changed = ComposeNodeHelper.updateChangedFlags(this.flags | 1);
        GiftCardComposables.giftCard(this.title, this.subtitle, this.label, this.description, this.actionText, this.hint, this.enabled, this.onClick, this.visible, this.loading, composer, changed);
        return Unit.INSTANCE;
    }
}
