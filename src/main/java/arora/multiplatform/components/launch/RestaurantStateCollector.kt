/*
 * Maps each RestaurantStore state onto the launch component. Data with no selected restaurant
 * opens the restaurant-select slot with Unit, and data with one calls backPressed. An error is
 * logged and shown as LaunchErrorModel, and Loading resets the state to LaunchInitial.
 */
package arora.multiplatform.components.launch

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.ErrorState
import mvi.store.restaurant.selectedRestaurant.Loading
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

class RestaurantStateCollector(
    private val component: LaunchComponentImpl
) : FlowCollector<RestaurantStore.State> {

    override suspend fun emit(value: RestaurantStore.State) {
        when (value) {
            is DataState -> {
                if (value.selectedRestaurant == null) {
                    component.events2.navigate({ Unit }, { _, _ -> })
                } else {
                    component.backPressed()
                }
            }
            is ErrorState -> {
                // Only the store's message is logged, at info level under the LaunchComponent tag;
                // the screen shows the localized error screen instead of this message.
                AppLogger.info(
                    tag = "LaunchComponent",
                    message = value.message
                )
                component.updateState {
                    LaunchErrorModel(component.localizationProvider.translations.errorScreen)
                }
            }
            is Loading -> component.updateState { LaunchInitial }
        }
    }
}
