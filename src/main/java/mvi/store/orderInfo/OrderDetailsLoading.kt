package mvi.store.orderInfo

/**
 * An order is being loaded.
 */
data object OrderDetailsLoading : OrderDetailsStore.State
