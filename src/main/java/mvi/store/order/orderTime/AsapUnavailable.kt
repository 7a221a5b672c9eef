package mvi.store.order.orderTime

/**
 * Ordering as soon as possible is not available now.
 */
data object AsapUnavailable : OrderTimeStore.Effect
