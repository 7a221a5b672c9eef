package orderflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

import mvi.store.order.orderType.OrderTypeSelectStoreImpl
import mvi.store.order.orderType.OrderTypeStateCollector

class OrderStateCollector(private val store: OrderTypeSelectStoreImpl) {
    /**
     * Pairs the latest restaurant and client states; each change in either store emits a new pair
     * to the collector.
     */
    suspend fun CoroutineScope.collectStates() {
        combine(store.restaurantStore.state, store.clientStateStore.state, ::Pair)
            .collect(OrderTypeStateCollector(store))
    }

}
