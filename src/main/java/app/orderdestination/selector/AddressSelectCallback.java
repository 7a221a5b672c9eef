/*
 * Wraps an address-selector component and a fixed action code as a no-argument Kotlin function, so
 * it can be handed to UI code as a callback. invoke picks the component method by code and returns
 * Unit.
 */
package app.orderdestination.selector;

import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AddressSelectCallback implements Function0 {
    public final int action;
    public final AddressSelectComponent component;

    public AddressSelectCallback(AddressSelectComponent addressSelectComponent, int i) {
        this.action = i;
        this.component = addressSelectComponent;
    }

    @Override
    public final Object invoke() {
        // Codes 0 and 1 both call onAddressClick. Every other value, including negative ones,
        // falls to onBackClick.
        switch (this.action) {
            case 0:
                this.component.onAddressClick();
                return Unit.INSTANCE;
            case 1:
                this.component.onAddressClick();
                return Unit.INSTANCE;
            default:
                this.component.onBackClick();
                return Unit.INSTANCE;
        }
    }
}
