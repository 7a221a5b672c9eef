/*
 * Shares one Function2 class across seven composable calls, choosing which one to replay by an int
 * variant fixed at construction. The two stored Object fields are cast to the types that variant's
 * target expects, and the stored change flags are ORed with 1 and run through
 * ComposeNodeHelper.updateChangedFlags before each call. The Composer comes from the first invoke
 * argument; the int second argument is unboxed and discarded.
 */
package app.menu.ui2;

import calvaTra.CabinetScreensKt;

import addressselector.AddressSelectorComponent;
import cabinet.AddressSelectorScreen;
import app.cabinet.ui2.ProfileItemRow;
import app.arrays.ComposeNodeHelper;
import app.points.history.PointsHistory;
import app.profile.ChangeGenderSlotViewKt;
import app.profile.DeleteProfileSlotKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import arora.multiplatform.components.application.cabinet.components.orderHistoryCounter.OrderHistoryCounterComponent;
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent;
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent;
import arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderDestinationContent implements Function2 {
    public final int variant;
    /**
     * The meaning and type of first and second depend on variant; a mismatched pair fails with
     * ClassCastException at invoke, not at construction.
     */
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * Argument order is first, second, flags, then variant.
     */
    public OrderDestinationContent(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            // Variant 0: first is the OrderDestinationComponent and second the
            // MenuHeaderButtonComponent for the header content.
            case 0:
                int updateChangedFlags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                OrderDestinationHeaderContentKt.OrderDestinationHeaderContent((OrderDestinationComponent) this.first, (MenuHeaderButtonComponent) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Variant 1: first is the destination select component and second a Function0 handed
            // to showRestaurantSelect.
            case 1:
                int updateChangedFlags2 = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                RestaurantSelectScreensKt.showRestaurantSelect((OrderDestinationSelectComponent) this.first, (Function0) this.second, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Variant 2 reverses the usual order: the Modifier comes first and the
            // OrderHistoryCounterComponent second.
            case 2:
                int updateChangedFlags3 = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                CabinetScreensKt.renderOrderHistoryCounter((Modifier) this.first, (OrderHistoryCounterComponent) this.second, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            // Variant 3 also puts the Modifier first, with a PointsHistory second, and passes a
            // trailing 0 as ProfileItem's extra flag word.
            case 3:
                int updateChangedFlags4 = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                ProfileItemRow.INSTANCE.ProfileItem((Modifier) this.first, (PointsHistory) this.second, composer, updateChangedFlags4, 0);
                return Unit.INSTANCE;
            // Variant 4 puts the AddressSelectorComponent first and the Modifier second.
            case 4:
                int updateChangedFlags5 = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                AddressSelectorScreen.render((AddressSelectorComponent) this.first, (Modifier) this.second, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            // Variant 5 expects a ChangeGenderSlotComponent and a Function0.
            case 5:
                int updateChangedFlags6 = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                ChangeGenderSlotViewKt.ChangeGenderSlotView((ChangeGenderSlotComponent) this.first, (Function0) this.second, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            // Every variant other than 0 to 5, including 6, larger values and negatives, lands
            // here, rendering the delete-profile slot and casting first to
            // DeleteProfileSlotComponent.
            default:
                int updateChangedFlags7 = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
                DeleteProfileSlotKt.DeleteProfileSlotContent((DeleteProfileSlotComponent) this.first, (Function0) this.second, composer, updateChangedFlags7);
                return Unit.INSTANCE;
        }
    }
}
