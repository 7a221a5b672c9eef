/*
 * Pushes every state emitted by an upstream flow into the store's mutableState, so the store's
 * state follows that flow.
 */
package mvi.store.order.orderTime.orderTimeSelect;

import flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final OrderTimeSelectStoreImpl store;

    public StateCollector(OrderTimeSelectStoreImpl orderTimeSelectStoreImpl) {
        this.store = orderTimeSelectStoreImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        OrderTimeSelectStore.State state = (OrderTimeSelectStore.State) obj;
        MutableStateFlow mutableStateFlow = this.store.mutableState;
        // Retries compareAndSet until it succeeds, so a concurrent write between getValue and the
        // swap only causes another pass; the emitted state always ends up stored and replaces
        // whatever was there.
        while (true) {
            Object value = mutableStateFlow.getValue();
            OrderTimeSelectStore.State state2 = (OrderTimeSelectStore.State) value;
            if (mutableStateFlow.compareAndSet(value, state)) {
                return Unit.INSTANCE;
            }
        }
    }
}
