package app.address.selector

import component.AddressSelectorComponent
import kotlinx.coroutines.launch

/** Подписка на состояние выбранного ресторана. */
internal fun AddressSelectorComponent.observeRestaurantStore() {
    // The subscription lives as long as the component scope. Every restaurant state emission is
    // handled in order.
    scope.launch {
        restaurantStore.value.state.collect { restaurantState ->
            handleRestaurantAction(restaurantState)
        }
    }
}
