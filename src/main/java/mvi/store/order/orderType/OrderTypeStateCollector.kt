package mvi.store.order.orderType

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class OrderTypeStateCollector(private val store: OrderTypeSelectStoreImpl) : FlowCollector<OrderTypeSelectStore.State> {
    override suspend fun emit(value: OrderTypeSelectStore.State) {
        // Only push states that differ from the one currently observed
        if (value != store.state.value) {
            // Reads state but writes mutableState, so both must track the same store.
            store.mutableState.update { value }
        }
    }
}
