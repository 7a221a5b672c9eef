/*
 * Adapts a pickup-terminal selector component and a fixed action code into a no-argument Kotlin
 * function for use as a callback. invoke returns Unit whichever branch runs.
 */
package app.orderdestination.selector;

import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PickupTerminalCallback implements Function0 {
    /**
     * Set once in the constructor and never reassigned, so each instance takes the same branch
     * every time. Only 0 reaches onTerminalClick.
     */
    public final int action;
    public final PickupTerminalSelectorComponent component;

    public PickupTerminalCallback(PickupTerminalSelectorComponent pickupTerminalSelectorComponent, int i) {
        this.action = i;
        this.component = pickupTerminalSelectorComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.component.onTerminalClick();
                return Unit.INSTANCE;
            default:
                // other actions do nothing
                return Unit.INSTANCE;
        }
    }
}
