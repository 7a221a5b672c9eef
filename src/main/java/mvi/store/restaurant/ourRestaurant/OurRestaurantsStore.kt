/*
 * Declares a store that publishes ScreenState wrapped in StoreState, accepts one reload intent and
 * emits only Unit effects.
 */
package mvi.store.restaurant.ourRestaurant

import basestore.StoreState
import kotlinx.coroutines.flow.StateFlow
import mvi.utils.store.Store
import restaurant.collect.ScreenState

interface OurRestaurantsStore : Store<ScreenState, OurRestaurantsStore.Intent, Unit> {
    override val state: StateFlow<StoreState<ScreenState>>

    sealed interface Intent
}

/**
 * Loads the restaurants again.
 */
data object OurRestaurantsIntent : OurRestaurantsStore.Intent
