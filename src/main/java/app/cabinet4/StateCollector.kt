/*
 * Subscribes to both cabinet stores at once: it combines their state flows and collects the
 * result, so the call suspends while either flow keeps emitting.
 */
package app.cabinet4

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.userRanks.UserRankStore

internal class StateCollector(private val component: CabinetComponent) {
    suspend fun collect() {
        // These casts hold because StoreProvider returns exactly these types for ids 0 and 1.
        val restaurantStateFlow = (component.restaurantStore as RestaurantStore).state
        val userRankStateFlow = (component.userRankStore as UserRankStore).state
        val combinedFlow = combine(
            restaurantStateFlow,
            userRankStateFlow,
            { restaurantState, userRankState -> }
        )
        combinedFlow.collect()
    }
}
