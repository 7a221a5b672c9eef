/*
 * One Compose content lambda class serves two call sites, chosen by kind. Kind 0, set by the
 * constructor taking a label, draws the comment input field. Kind 1, set by the constructor taking
 * a modifier, draws the promotion Content. The label or modifier shares the extra field and the
 * action resource shares flags. invoke replays these stored arguments with the given composer.
 */
package ordercomment;

import promotion.PromotionKind;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.common.ComposeHelpers;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final String text;
    public final Function1 onValueChange;
    /**
     * Holds the input field's flags for kind 0 and the action resource for kind 1.
     */
    public final int flags;
    public final Object extra;
    public final boolean enabled;
    /**
     * The caller's changed flags, captured at construction and reused on every invoke.
     */
    public final int changed;
    public final int kind;

    public ContentLambda(String text, Function1 onValueChange, String label, boolean enabled, int flags, int changedFlags) {
        kind = 0;
        this.text = text;
        this.onValueChange = onValueChange;
        this.extra = label;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changedFlags;
    }

    public ContentLambda(String text, Function1 onValueChange, int actionRes, Modifier modifier, boolean enabled, int changedFlags) {
        kind = 1;
        this.text = text;
        this.onValueChange = onValueChange;
        this.flags = actionRes;
        this.extra = modifier;
        this.enabled = enabled;
        this.changed = changedFlags;
    }

    public final Object invoke(Object composerObject, Object changedObject) {
        int flags;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // The changed argument passed to invoke is unboxed but not used. Instead, the
                // stored flags with bit 1 set go through updateChangedFlags before being
                // forwarded.
                int p = ComposeNodeHelper.updateChangedFlags(changed | 1);
                flags = this.flags;
                ComposeHelpers.CommentInputField(text, onValueChange, (String) extra, enabled, flags, composer, p);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Number) changedObject).intValue();
                flags = ComposeNodeHelper.updateChangedFlags(changed | 1);
                int updated = flags;
                // Kind 1 stored a Modifier in extra, so this cast matches the second constructor.
                Modifier modifier = (Modifier) this.extra;
                PromotionKind.Content(text, onValueChange, this.flags, modifier, this.enabled, composer2, updated);
                return Unit.INSTANCE;
        }
    }
}
