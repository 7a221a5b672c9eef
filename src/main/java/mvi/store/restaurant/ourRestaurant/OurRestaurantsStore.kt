package mvi.store.restaurant.ourRestaurant

import mvi.utils.store.Store
import restaurant.collect.ScreenState

/**
 * Store for the list of the app's own restaurants; intents are listed in the sealed Intent.
 */
interface OurRestaurantsStore : Store<ScreenState, OurRestaurantsStore.Intent, Unit> {
    sealed interface Intent
}
