/*
 * Writes each delivery state it receives into DeliveryPriceStoreImpl's state flow, printing it to
 * standard output first.
 */
package mvi.store.order.deliveryPriceStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeliveryStateCollector implements FlowCollector {
    public final DeliveryPriceStoreImpl store;

    public DeliveryStateCollector(DeliveryPriceStoreImpl deliveryPriceStoreImpl) {
        this.store = deliveryPriceStoreImpl;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        DeliveryPriceStore.State state = (DeliveryPriceStore.State) obj;
        System.out.println("update delivery state " + state);
        MutableStateFlow stateFlow = this.store.state;
        // Re-reads the current value and retries compareAndSet until it wins, so the emitted state
        // replaces whatever is current even when another writer changes the flow between the read
        // and the set; the result is Unit.
        while (true) {
            Object value = stateFlow.getValue();
            DeliveryPriceStore.State previousState = (DeliveryPriceStore.State) value;
            if (stateFlow.compareAndSet(value, state)) {
                return Unit.INSTANCE;
            }
        }
    }
}
