/*
 * Pickup UI state that holds the message from the store's error state.
 */
package order.pickup.selector

data class Error(val message: String) : PickupUiState()
