package mvi.store.orderInfo

/**
 * Loads the last saved order, the one just created.
 */
data object StartIntent : OrderDetailsStore.Intent
