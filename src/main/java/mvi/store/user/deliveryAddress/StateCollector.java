/*
 * Collects delivery address states from a flow and writes each one into the store's mutable state,
 * replacing whatever value was there.
 */
package mvi.store.user.deliveryAddress;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final DeliveryAddressStoreImpl store;

    public StateCollector(DeliveryAddressStoreImpl store) {
        this.store = store;
    }

    @Override
    public final Object emit(Object newState, Continuation continuation) {
        // An emitted value that is not a DeliveryAddressStore.State fails this cast with
        // ClassCastException.
        DeliveryAddressStore.State state = (DeliveryAddressStore.State) newState;
        kotlinx.coroutines.flow.MutableStateFlow mutableState = store.getMutableState();
        Object expected;
        // Replace the current state with the collected one, retrying on concurrent updates
        do {
            Object current;
            // The value read here is the compareAndSet expectation, so a change made between this
            // read and the swap makes the swap fail and the loop read again.
            expected = current = mutableState.getValue();
            DeliveryAddressStore.State currentState = (DeliveryAddressStore.State) current;
        } while (!mutableState.compareAndSet(expected, state));
        return Unit.INSTANCE;
    }
}
