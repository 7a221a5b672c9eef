package testing

import app.auth.AddressSelectMapBound
import app.auth.AddressSelectOptions
import app.auth.AuthMethod
import app.auth.RestaurantSettings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** A restaurant's settings with its switches off, for tests that need a selected restaurant. */
fun restaurantSettings() = RestaurantSettings(
    3, AddressSelectOptions(false, false, AddressSelectMapBound(0.0, 0.0, 1.0, 1.0), false, false), false,
    AuthMethod.values()[0], true, "none", 2, false, false, 3, false, false, 1, 15, false, false, null, null, false,
    false, null, false, null, "", false, false, false, false, 0, false, 0, false, 0, null, arrayListOf(), false,
)

/** A restaurant store that holds [state] and ignores intents. */
fun restaurantStore(state: RestaurantStore.State): RestaurantStore = object : RestaurantStore {
    override val state = MutableStateFlow(state)
    override val effects = MutableSharedFlow<RestaurantStore.Effect>()
    override fun dispatch(intent: RestaurantStore.Intent) = Unit
}
