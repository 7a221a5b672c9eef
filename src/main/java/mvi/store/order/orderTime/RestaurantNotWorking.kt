package mvi.store.order.orderTime

/**
 * The restaurant does not work at the moment.
 */
data object RestaurantNotWorking : OrderTimeStore.Effect
