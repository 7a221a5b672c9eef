package mvi.store.order.orderTime

/**
 * The chosen time is no longer available.
 */
data object TimeUnavailable : OrderTimeStore.Effect
