/*
 * Passes each latest pair of restaurant and cabinet states to the store.
 */
package notifications

import kotlinx.coroutines.flow.combine
import mvi.store.user.notifications.NotificationsStoreImpl

class NotificationsStateCollector(private val store: NotificationsStoreImpl) {
    suspend fun run() {
        // Combine emits only once both flows have a value, and the empty collect drives it.
        combine(
            store.restaurantStore.state,
            store.cabinetStore.state
        ) { restaurantState, cabinetState ->
            store.onStatesChanged(restaurantState, cabinetState)
        }.collect { }
    }
}
