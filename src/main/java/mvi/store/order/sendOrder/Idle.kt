package mvi.store.order.sendOrder

/** Nothing sent yet; the store starts here and returns here on retry. */
data object Idle : SendOrderStore.State
