package mvi.store.order.deliveryPriceStore

/**
 * Delivery costs nothing for the current order.
 */
data object FreeDeliveryState : DeliveryPriceStore.State
