package mvi.store.orderInfo

/**
 * Initial state: no order loaded.
 */
data object OrderDetailsEmpty : OrderDetailsStore.State
