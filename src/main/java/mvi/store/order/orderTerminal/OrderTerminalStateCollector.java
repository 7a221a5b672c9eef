/*
 * Copies each order terminal state it receives into OrderTerminalStoreImpl's mutableState, the
 * same flow object the store exposes as state.
 */
package mvi.store.order.orderTerminal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OrderTerminalStateCollector implements FlowCollector {
    public final OrderTerminalStoreImpl store;

    public OrderTerminalStateCollector(OrderTerminalStoreImpl orderTerminalStoreImpl) {
        this.store = orderTerminalStoreImpl;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        OrderTerminalStore.State state = (OrderTerminalStore.State) obj;
        MutableStateFlow mutableStateFlow = this.store.mutableState;
        // Loops until compareAndSet succeeds against the value just read, so the new state lands
        // even if another writer changes the flow between the read and the set.
        while (true) {
            Object value = mutableStateFlow.getValue();
            OrderTerminalStore.State previousState = (OrderTerminalStore.State) value;
            if (mutableStateFlow.compareAndSet(value, state)) {
                return Unit.INSTANCE;
            }
        }
    }
}
