/*
 * Binds one of three actions on an AddressSuggestsComponent to a no-argument callback, picked by
 * the int given at construction.
 */
package app.address.suggest;

import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressSuggests.AddressSuggestsComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AddressSuggestsActions implements Function0 {

    /**
     * Fixed at construction; invoke reads it on every call.
     */
    public final int actionKind;
    public final AddressSuggestsComponent component;

    public AddressSuggestsActions(AddressSuggestsComponent addressSuggestsComponent, int kind) {
        actionKind = kind;
        this.component = addressSuggestsComponent;
    }

    @Override
    public final Object invoke() {
        // Kind 0 clears the query, kind 1 sets it to an empty string through updateQuery, and
        // every other value, such as 2 or -1, goes back.
        switch (this.actionKind) {
            case 0: {
                component.clearQuery();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                component.updateQuery("");
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                component.getLoadingAnimation();
                this.component.goBack();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
