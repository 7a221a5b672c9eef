/*
 * Deferred call to one of three composables, chosen by the kind the constructor sets: FilterChip
 * for 0, GiftCardView.show for 1 and productCard otherwise. The fields are typed Object or
 * Function because each variant stores different types in them, and invoke casts them back
 * according to kind. Each call receives the Composer it is invoked with and the stored flags with
 * the low bit set.
 */
package app.ordering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cart.gift.Gift;
import app.syroza.AggregatorItem;
import app.gift.callbacks.GiftCardView;
import app.ui2.ProductComposables;
import app.arrays.ComposeNodeHelper;

public final class SelectorPanel implements Function2 {
    /**
     * Fixed by the constructor: 0 for the Modifier/Function0 variant, 1 for the Gift variant, 2
     * for the AggregatorItem variant. invoke sends 2, and any other value, to the default branch.
     */
    public final int kind;
    public final Object modifier;
    public final Object text;
    public final Object hint;
    public final boolean enabled;
    public final int flags;
    public final Function callback;

    public SelectorPanel(Gift gift, String text, String hint, Function1 callback, boolean enabled, int flags) {
        this.kind = 1;
        this.modifier = gift;
        this.text = text;
        this.hint = hint;
        this.callback = callback;
        this.enabled = enabled;
        this.flags = flags;
    }

    public SelectorPanel(Modifier modifier, String text, String hint, boolean enabled, Function0 callback, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * In this variant text holds the AggregatorItem and hint holds onItemAction, which is how the
     * default branch casts them.
     */
    public SelectorPanel(Modifier modifier, AggregatorItem aggregatorItem, boolean enabled, Function1 onItemAction, Function1 callback, int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.text = aggregatorItem;
        this.enabled = enabled;
        this.hint = onItemAction;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Each branch first checks that the second argument is a non-null Integer, throwing
            // ClassCastException or NullPointerException otherwise; its value is not used.
            case 0:
                ((Integer) obj2).getClass();
                // Example: flags 2 becomes 2 | 1 = 3, which then goes through updateChangedFlags.
                SelectableChipKt.FilterChip((Modifier) this.modifier, (String) this.text, (String) this.hint, this.enabled, (Function0) this.callback, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                GiftCardView.show((Gift) this.modifier, (String) this.text, (String) this.hint, (Function1) this.callback, this.enabled, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Reached for kind 2. The argument order here is modifier, item, enabled, then the two
            // callbacks, with the hint field passed as the first callback.
            default:
                ((Integer) obj2).intValue();
                ProductComposables.productCard((Modifier) this.modifier, (AggregatorItem) this.text, this.enabled, (Function1) this.hint, (Function1) this.callback, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
