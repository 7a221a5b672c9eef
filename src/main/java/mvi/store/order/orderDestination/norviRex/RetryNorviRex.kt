package mvi.store.order.orderDestination.norviRex

/**
 * Confirms the active pickup terminal: the store sends it to the client state.
 */
data object RetryNorviRex : PickupTerminalSelectStore.Intent
