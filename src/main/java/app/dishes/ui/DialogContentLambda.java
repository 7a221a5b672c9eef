/*
 * Holds sixteen arguments for ProductCardsKt.ProductCard and repeats that call with them when
 * invoked with a composer and a change mask. Field names do not all match how the values are used.
 * iconRes and titleRes become the change and default masks, and messageRes is passed last, after
 * the composer. Apart from the Integer check, the incoming mask is ignored, so each call behaves
 * the same whatever mask the caller passes.
 */
package app.dishes.ui;

import androidx.compose.runtime.Composer;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String hint;
    public final String value;
    public final boolean enabled;
    public final int maxLines;
    public final boolean singleLine;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean cancelable;
    public final Function0 onExtra;
    public final boolean showIcon;
    public final int iconRes;
    public final int titleRes;
    public final int messageRes;

    public DialogContentLambda(String title, String subtitle, String description, String hint, String value, boolean enabled, int maxLines, boolean singleLine, Function0 onConfirm, Function0 onDismiss, boolean cancelable, Function0 onExtra, boolean showIcon, int iconRes, int titleRes, int messageRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.hint = hint;
        this.value = value;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.cancelable = cancelable;
        this.onExtra = onExtra;
        this.showIcon = showIcon;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming mask is only checked for being an Integer, and its value is dropped. The
        // stored iconRes is ORed with 1 before updateChangedFlags, so a stored 4 reaches
        // ProductCard as the flags derived from 5. Compose reads the low bit as forcing the call
        // to run rather than skip.
        int $changed = ComposeNodeHelper.updateChangedFlags(this.iconRes | 1);
        // titleRes gets no extra bit and reaches ProductCard as its default mask.
        int $default = ComposeNodeHelper.updateChangedFlags(this.titleRes);
        String description = this.description;
        String hint = this.hint;
        String value = this.value;
        boolean showIcon = this.showIcon;
        int messageRes = this.messageRes;
        // Argument order must match ProductCard's parameters: the composer and both masks come
        // between showIcon and messageRes.
        ProductCardsKt.ProductCard(this.title, this.subtitle, description, hint, value, this.enabled, this.maxLines, this.singleLine, this.onConfirm, this.onDismiss, this.cancelable, this.onExtra, showIcon, composer, $changed, $default, messageRes);
        return Unit.INSTANCE;
    }
}
