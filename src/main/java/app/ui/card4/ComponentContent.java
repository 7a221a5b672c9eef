/*
 * Composable content callback that draws one row type chosen by kind: 0 draws
 * RestaurantSection.RestaurantItem, and any other value draws
 * NotificationToggles.NotificationToggleRow. Both branches get the same item, enabled flag, click
 * callback and flags, with the item cast to the type that branch needs.
 */
package app.ui.card4;

import androidx.compose.runtime.Composer;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent;
import app.profile.NotificationToggles;

public final class ComponentContent implements Function2 {
    public final int kind;
    public final Object $item;
    public final boolean $enabled;
    public final Function1 $onClick;
    public final int $changed;

    /**
     * kind comes last in the constructor. $item must match the branch: a Restaurant for kind 0 and
     * a String otherwise, or invoke throws ClassCastException.
     */
    public ComponentContent(Object obj, boolean z, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.$item = obj;
        this.$enabled = z;
        this.$onClick = function1;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The saved $changed value, with its lowest bit set, passes through
                // updateChangedFlags before the call.
                int changed = ComposeNodeHelper.updateChangedFlags(this.$changed | 1);
                Function1 function1 = this.$onClick;
                RestaurantSection.INSTANCE.RestaurantItem((RestaurantSelectComponent.Restaurant) this.$item, this.$enabled, function1, composer, changed);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int changed2 = ComposeNodeHelper.updateChangedFlags(this.$changed | 1);
                Function1 function12 = this.$onClick;
                NotificationToggles.NotificationToggleRow((String) this.$item, this.$enabled, function12, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
