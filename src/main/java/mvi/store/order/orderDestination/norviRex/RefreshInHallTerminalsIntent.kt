package mvi.store.order.orderDestination.norviRex

/**
 * Confirms the active in-hall terminal: the store sends it to the client state.
 */
data object RefreshInHallTerminalsIntent : PickupTerminalSelectStore.Intent
