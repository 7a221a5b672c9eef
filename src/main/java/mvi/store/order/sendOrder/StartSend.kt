package mvi.store.order.sendOrder

/**
 * Sends the order: creates it on the server, then runs its processing and payment.
 */
data object StartSend : SendOrderStore.Event
