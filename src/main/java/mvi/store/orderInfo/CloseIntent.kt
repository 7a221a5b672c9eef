package mvi.store.orderInfo

/**
 * Clears the kept order info when the details close.
 */
data object CloseIntent : OrderDetailsStore.Intent
