package mvi.store.order.sendOrder

/**
 * Sends the order again from the first step after a failure.
 */
data object RetrySend : SendOrderStore.Event
