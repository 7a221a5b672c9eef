package mvi.store.clientState

/**
 * Sent once the cart has been emptied on the server (an order sent or the cart cleared), so the
 * client state is loaded again.
 */
data object CartClearedSignal : ClientStateStore.Intent
