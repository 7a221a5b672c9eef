package mvi.store.order.orderTime

/**
 * Before the client state with its order periods is known.
 */
data object OrderTimeLoading : OrderTimeStore.State
