/*
 * Writes each order time state it receives into OrderTimeStoreImpl's mutableState, the flow the
 * store also exposes as state.
 */
package mvi.store.order.orderTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OrderTimeStateCollector implements FlowCollector {
    public final OrderTimeStoreImpl store;

    public OrderTimeStateCollector(OrderTimeStoreImpl orderTimeStoreImpl) {
        this.store = orderTimeStoreImpl;
    }

    @Override
    // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        OrderTimeStore.State state = (OrderTimeStore.State) obj;
        MutableStateFlow mutableStateFlow = this.store.mutableState;
        // Re-reads and retries compareAndSet until it wins, so the emitted state replaces whatever
        // value is current; then returns Unit.
        while (true) {
            Object value = mutableStateFlow.getValue();
            OrderTimeStore.State previousState = (OrderTimeStore.State) value;
            if (mutableStateFlow.compareAndSet(value, state)) {
                return Unit.INSTANCE;
            }
        }
    }
}
