/*
 * Deferred composable call: an instance captures all the arguments of one of two composable
 * functions and, when invoked with a Composer and an Integer, replays that call. The constructor
 * that was used sets kind, and kind decides how the shared Object fields are cast back in invoke.
 * For example, payment holds a Restaurant for kind 1 but a String for kind 0. Before each call the
 * stored flags get their low bit set and pass through ComposeNodeHelper.updateChangedFlags.
 */
package app.ordering.ui;

import androidx.compose.runtime.Composer;

import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.selector.inHall.InHallTerminalSelectorComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect.OrderTypeSelectComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent;

import app.model.Restaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.orderdestination.selector.OrderDestinationSelectorKt;
import widgets.KoinApp;
import app.arrays.ComposeNodeHelper;

public final class OrderDestinationSelector implements Function2 {
    /**
     * Set to 0 by the String constructor, which renders through KoinApp.render, and to 1 by the
     * component constructor, which renders through OrderDestinationSelectorKt. invoke treats any
     * value other than 0 like 1.
     */
    public final int kind;
    public final Object orderType;
    public final Object address;
    public final Object pickup;
    public final Object payment;
    public final Object inHall;
    public final Object onSelect;
    public final Function0 onBack;
    public final int flags;

    /**
     * Component variant: restaurant is stored in the payment field, and onSelect is a Function1,
     * matching the casts in the default branch.
     */
    public OrderDestinationSelector(OrderTypeSelectComponent orderTypeSelectComponent, AddressSelectComponent addressSelectComponent, PickupTerminalSelectorComponent pickupTerminalSelectorComponent, Restaurant restaurant, InHallTerminalSelectorComponent inHallTerminalSelectorComponent, Function1 onSelect, Function0 onBack, int flags) {
        this.kind = 1;
        this.orderType = orderTypeSelectComponent;
        this.address = addressSelectComponent;
        this.pickup = pickupTerminalSelectorComponent;
        this.payment = restaurant;
        this.inHall = inHallTerminalSelectorComponent;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.flags = flags;
    }

    /**
     * String variant: onSelect is stored as a String rather than a function, and the arguments are
     * kept in the same order KoinApp.render takes them.
     */
    public OrderDestinationSelector(String orderType, String address, String pickup, Function0 onBack, String payment, String inHall, String onSelect, int flags) {
        this.kind = 0;
        this.orderType = orderType;
        this.address = address;
        this.pickup = pickup;
        this.onBack = onBack;
        this.payment = payment;
        this.inHall = inHall;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The second argument must be a non-null Integer. The cast throws ClassCastException
            // for any other type and getClass throws NullPointerException on null; its value is
            // otherwise unused.
            case 0:
                ((Integer) obj2).getClass();
                // Example: flags 4 becomes 4 | 1 = 5 before updateChangedFlags; both kinds set
                // this bit the same way.
                KoinApp.render((String) this.orderType, (String) this.address, (String) this.pickup, this.onBack, (String) this.payment, (String) this.inHall, (String) this.onSelect, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Reached for kind 1. intValue gives the same Integer check, and every cast here
            // relies on the component constructor having filled the fields.
            default:
                ((Integer) obj2).intValue();
                OrderDestinationSelectorKt.OrderDestinationSelector((OrderTypeSelectComponent) this.orderType, (AddressSelectComponent) this.address, (PickupTerminalSelectorComponent) this.pickup, (Restaurant) this.payment, (InHallTerminalSelectorComponent) this.inHall, (Function1) this.onSelect, this.onBack, (Composer) obj, ComposeNodeHelper.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
