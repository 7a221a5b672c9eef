package mvi.store.order.orderTime

/**
 * Ordering for a set time is not available now.
 */
data object ScheduledUnavailable : OrderTimeStore.Effect
