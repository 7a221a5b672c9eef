package mvi.store.order.orderTime

/**
 * Refreshes the client state and starts mapping it to the order time state.
 */
data object LoadTimes : OrderTimeStore.Event
