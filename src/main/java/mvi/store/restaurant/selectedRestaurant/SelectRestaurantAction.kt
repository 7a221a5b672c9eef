/*
 * Switches the store's selected restaurant. It saves the choice, announces it on the change bus,
 * then loads two configuration results and the restaurant settings. On success it writes a new
 * DataState and dispatches a fetch intent. An error from either configuration call replaces the
 * whole state with ErrorState.
 */
package mvi.store.restaurant.selectedRestaurant

import app.delivery.DalleMexConfiguration
import app.restaurant.RestaurantTerminal
import app.auth.RestaurantSettings
import kotlinx.coroutines.flow.update
import result.ErrorResult
import result.SuccessResult
import app.restaurant4.RestaurantKey
import feature.restaurant.selected.SelectedRestaurant

suspend fun RestaurantStoreImpl.selectRestaurant(restaurantId: String) {
    val state = state.value
    if (state !is DataState) {
        println("selectRestaurant state.value is RestaurantsStore.State.Data")
        return
    }
    // Reselecting the current restaurant does nothing. An id missing from state.restaurants stops
    // silently before anything is saved.
    if (state.data.selectedRestaurant?.restaurant?.id == restaurantId) return
    val selectedRestaurant = state.restaurants[restaurantId] ?: return

    restaurantRepository.setRestaurantId(restaurantId)
    restaurantRepository.saveRestaurant(selectedRestaurant)
    // Publishing comes before the configuration loads, so listeners react even if a later step
    // fails.
    restaurantChangeEventBus.publish(
        RestaurantKey(
            id = selectedRestaurant.id,
            domain = selectedRestaurant.domain
        )
    )

    val dalleMexConfigurationResult =
        dalleMexRepository.getDalleMex()
    val norviRexResult =
        norviRexRepository.getNorviRex()
    // Both requests finish before either is checked, and the first error is reported first.
    if (dalleMexConfigurationResult is ErrorResult) {
        mutableState.update {
            ErrorState(dalleMexConfigurationResult.message)
        }
        return
    }
    if (norviRexResult is ErrorResult) {
        mutableState.update {
            ErrorState(norviRexResult.message)
        }
        return
    }
    val restaurantSettings = restaurantSettingsRepository.getRestaurantSettings()
    // A settings error returns without touching the state.
    if (restaurantSettings is ErrorResult) {
        return
    }
    (mutableState.value as? DataState)?.let { data ->
        val newState = data.copy(
            restaurantChanging = false,
            selectedRestaurant = SelectedRestaurant(
                restaurant = selectedRestaurant,
                terminals = (norviRexResult as SuccessResult<List<RestaurantTerminal>>).data,
                dalleMex = (dalleMexConfigurationResult as SuccessResult<DalleMexConfiguration>).data,
                settings = (restaurantSettings as SuccessResult<RestaurantSettings>).data
            )
        )
        // The state is re-read after the suspending calls. If it is no longer a DataState, nothing
        // is written or dispatched.
        mutableState.update { newState }
        // The message of the newly selected restaurant is fetched next.
        dispatch(FetchRestaurantIntent)
    }
}
