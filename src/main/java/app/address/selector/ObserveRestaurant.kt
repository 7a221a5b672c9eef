package app.address.selector

import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** Подписка на состояние выбранного ресторана. */
internal fun AddressSelectorComponent.observeRestaurantStore() {
    // The subscription lives as long as the component scope. Every restaurant state emission is
    // handled in order.
    scope.launch {
        (restaurantStore.value as RestaurantStore).state.collect { restaurantState ->
            handleRestaurantAction(restaurantState)
        }
    }
}

/**
 * Puts the selector's state for [restaurantState] in (its zones, city and the kept address); while
 * no restaurant is selected the current state stays.
 */
internal fun AddressSelectorComponent.handleRestaurantAction(restaurantState: RestaurantStore.State) {
    val selection = restaurantState.toAddressSelection(state.value.abstractLocation) ?: return
    updateState { copy(abstractLocation = selection) }
}
