/*
 * Asks the repository to select a restaurant and emits that restaurant's message as a
 * ShowGlobalMessageEffect when it is not blank. A failed selection changes nothing.
 */
package mvi.store.restaurant.selectedRestaurant

import result.ErrorResult
import result.SuccessResult

suspend fun RestaurantStoreImpl.fetchRestaurant() {
    when (val selected = restaurantRepository.selectRestaurant()) {
        is ErrorResult -> Unit
        is SuccessResult -> {
            val terminalMessage = selected.data.message
            if (terminalMessage.isNotBlank()) {
                // tryEmit never suspends; if the flow cannot accept the effect, the effect is
                // dropped.
                mutableEffects.tryEmit(
                    ShowGlobalMessageEffect(
                        message = terminalMessage,
                    ),
                )
            }
        }
    }
}
