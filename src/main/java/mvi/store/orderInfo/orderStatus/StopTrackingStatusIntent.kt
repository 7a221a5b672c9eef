package mvi.store.orderInfo.orderStatus

/**
 * Stops polling the order status.
 */
data object StopTrackingStatusIntent : OrderStatusStore.Intent
