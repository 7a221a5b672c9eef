package mvi.store.orderInfo

/**
 * The order asked for does not exist.
 */
data object OrderDetailsNotFound : OrderDetailsStore.State
