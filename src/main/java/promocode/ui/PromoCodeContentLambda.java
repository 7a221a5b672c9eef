/*
 * Compose content lambda that draws one of two composables with the same captured arguments. Kind
 * 0 draws the promo-code text field and any other kind draws the category card content. The
 * modifier, title, subtitle, enabled and read-only flags and the change callback are stored at
 * construction and passed through unchanged on every invoke.
 */
package promocode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.arrays.ComposeNodeHelper;

import category.CategoryCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PromoCodeContentLambda implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onValueChange;
    public final int changed;
    public final int kind;

    public PromoCodeContentLambda(Modifier modifier, String title, String subtitle, boolean enabled, boolean readOnly, Function1 onValueChange, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                PromoCodeTextFieldKt.PromoCodeTextField(this.modifier, this.title, this.subtitle, this.enabled, this.readOnly, this.onValueChange, composer, ComposeNodeHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Number) changedObject).intValue();
                CategoryCard.Content(this.modifier, this.title, this.subtitle, this.enabled, this.readOnly, this.onValueChange, composer2, ComposeNodeHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
