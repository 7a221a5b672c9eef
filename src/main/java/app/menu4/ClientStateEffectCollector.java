/*
 * Receives client-state store effects one at a time and clears the menu component's listeners
 * whenever the order type or the terminal has changed.
 */
package app.menu4;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.clientState.ClientStateStore;
import mvi.store.clientState.UpdateMenuItemsAfterChangingOrderType;
import mvi.store.clientState.UpdateMenuItemsAfterChangingTerminal;

import kotlin.Unit;

public final class ClientStateEffectCollector implements FlowCollector {
    public final MenuComponentImpl menuComponent;

    public ClientStateEffectCollector(MenuComponentImpl menuComponent) {
        this.menuComponent = menuComponent;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ClientStateStore.Effect effect = (ClientStateStore.Effect) value;
        // Every other effect type is ignored; emit returns Unit without suspending in both cases.
        if ((effect instanceof UpdateMenuItemsAfterChangingOrderType) || (effect instanceof UpdateMenuItemsAfterChangingTerminal)) {
            this.menuComponent.clearListeners();
        }
        return Unit.INSTANCE;
    }
}
