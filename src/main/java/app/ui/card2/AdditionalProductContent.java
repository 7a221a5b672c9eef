/*
 * Captures the sixteen arguments of a ProductItemCard call and two flag words, so the card can run
 * later as a function of a Composer and a changed-flags integer. invoke passes the stored values
 * in constructor order, followed by both flag words run through updateChangedFlags. The incoming
 * integer is only checked for null and never used.
 */
package app.ui.card2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.common.ComposeHelpers;

import app.arrays.ComposeNodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AdditionalProductContent implements Function2 {
    public final String $badge;
    /**
     * Gets its low bit forced on with | 1 in invoke.
     */
    public final int $changed;
    /**
     * Passed through updateChangedFlags without the | 1 that $changed receives.
     */
    public final int $changed1;
    public final String $description;
    public final boolean $enabled;
    public final String $footer;
    public final String $imageUrl;
    public final Function0 $onAdd;
    public final Function0 $onDismiss;
    public final Function0 $onOpen;
    public final Function0 $onRemove;
    public final String $price;
    public final boolean $selected;
    public final String $subtitle;
    public final String $title;
    public final boolean $visible;
    public final Modifier $modifier;
    public final String $caption;

    public AdditionalProductContent(Modifier modifier, boolean selected, String title, String subtitle, String price, String description, String imageUrl, String badge, String caption, String footer, Function0 onAdd, Function0 onRemove, Function0 onOpen, Function0 onDismiss, boolean enabled, boolean visible, int changed, int changed1) {
        this.$modifier = modifier;
        this.$selected = selected;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$price = price;
        this.$description = description;
        this.$imageUrl = imageUrl;
        this.$badge = badge;
        this.$caption = caption;
        this.$footer = footer;
        this.$onAdd = onAdd;
        this.$onRemove = onRemove;
        this.$onOpen = onOpen;
        this.$onDismiss = onDismiss;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The order of arguments here must match ProductItemCard's parameter list exactly;
        // swapping two values of the same type, such as the String fields or the Function0
        // callbacks, compiles but shows the wrong data or wires the wrong action.
        ComposeHelpers.ProductItemCard(this.$modifier, this.$selected, this.$title, this.$subtitle, this.$price, this.$description, this.$imageUrl, this.$badge, this.$caption, this.$footer, this.$onAdd, this.$onRemove, this.$onOpen, this.$onDismiss, this.$enabled, this.$visible, composer, ComposeNodeHelper.updateChangedFlags(this.$changed | 1), ComposeNodeHelper.updateChangedFlags(this.$changed1));
        return Unit.INSTANCE;
    }
}
