/*
 * Feeds each restaurant-change event from the store's bus to the store's own handler, suspending
 * while it collects.
 */
package clientstate.update

import mvi.store.clientState.ClientStateStoreImpl

class EventCollector(
    private val store: ClientStateStoreImpl
) {

    suspend fun execute() {
        store.restaurantChangeEventBus.event
            .collect(store::handleRestaurantChangeEvent)
    }

}
