package mvi.store.orderInfo

/**
 * The order was put into the cart again.
 */
data object RepeatOrderSuccess : OrderDetailsStore.Effect
