package orderflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderType.OrderTypeMapper
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.order.orderType.OrderTypeSelectStoreImpl
import mvi.store.order.orderType.OrderTypeStateCollector
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

class OrderStateCollector(private val store: OrderTypeSelectStoreImpl) {
    /**
     * Maps the latest restaurant and client states to an order-type state; each change in either
     * store emits a new one to the collector.
     */
    suspend fun CoroutineScope.collectStates() {
        @Suppress("UNCHECKED_CAST")
        val mapper = OrderTypeMapper(3, null) as suspend (RestaurantStore.State, ClientStateStore.State) -> OrderTypeSelectStore.State
        combine(store.restaurantStore.state, store.clientStateStore.state, mapper)
            .collect(OrderTypeStateCollector(store))
    }

}
