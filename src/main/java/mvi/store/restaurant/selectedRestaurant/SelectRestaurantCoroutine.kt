/*
 * Loads the restaurant list, picks the saved restaurant or the only one, then gathers its
 * dalleMex, terminals and settings into a DataState. The steps run in order. The first failure
 * replaces the state with ErrorState and returns, so later repositories are not queried. The
 * selection is saved and published on the event bus before those details load, so a later failure
 * still leaves the new choice saved and announced.
 */
package mvi.store.restaurant.selectedRestaurant

import app.restaurant4.RestaurantKey
import feature.restaurant.selected.SelectedRestaurant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

suspend fun RestaurantStoreImpl.selectRestaurant() {
    // Only the loader runs on Dispatchers.IO; the rest continues in the caller's context.
    val loaded = withContext(Dispatchers.IO) {
        restaurantLoader.load()
    }

    val restaurants = when (loaded) {
        is ErrorResult -> {
            // This load failure is the only branch that emits an ErrorEffect as well as setting
            // ErrorState.
            mutableEffects.tryEmit(
                ErrorEffect(message = loaded.message),
            )
            mutableState.update {
                ErrorState(message = loaded.message)
            }
            return
        }
        is SuccessResult -> loaded.data
    }

    val userSaved = restaurantRepository.getSelectedRestaurantId()
    var selected = restaurants[userSaved]
    // Example: if the saved id is not in the map and the map holds one entry, that entry is
    // chosen. With zero entries or several, selected stays null.
    if (selected == null) {
        // Fall back to the only restaurant when the saved one is not available
        selected = if (restaurants.size == 1) {
            restaurants.values.first()
        } else {
            null
        }
    }

    // With no selection the state becomes a DataState that holds the full list and a null
    // selectedRestaurant.
    if (selected == null) {
        mutableState.update {
            DataState(
                loading = false,
                restaurants = restaurants,
                selectedRestaurant = null,
                restaurantChanging = false,
            )
        }
        return
    }

    restaurantRepository.saveRestaurant(selected)
    restaurantChangeEventBus.publish(RestaurantKey(selected.id, selected.domain))

    val dalleMex = when (val dalleMex = dalleMexRepository.getDalleMex()) {
        is ErrorResult -> {
            mutableState.update {
                ErrorState(
                    message = dalleMex.message,
                )
            }
            return
        }
        is SuccessResult -> dalleMex.data
    }

    val terminals = when (val terminals = norviRexRepository.getNorviRex()) {
        is ErrorResult -> {
            mutableState.update {
                ErrorState(
                    message = terminals.message,
                )
            }
            return
        }
        is SuccessResult -> terminals.data
    }

    val settings = when (val settings = restaurantSettingsRepository.getRestaurantSettings()) {
        is ErrorResult -> {
            mutableState.update {
                ErrorState(
                    message = settings.message,
                )
            }
            return
        }
        is SuccessResult -> settings.data
    }

    val selectedDetails = SelectedRestaurant(
        restaurant = selected,
        terminals = terminals,
        dalleMex = dalleMex,
        settings = settings,
    )

    // This is reached only after dalleMex, terminals and settings have all loaded successfully.
    mutableState.update {
        DataState(
            loading = false,
            restaurants = restaurants,
            selectedRestaurant = selectedDetails,
            restaurantChanging = false,
        )
    }
}
