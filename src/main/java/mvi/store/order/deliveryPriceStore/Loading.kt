package mvi.store.order.deliveryPriceStore

/** No client state loaded yet: the delivery price is not known. */
data object Loading : DeliveryPriceStore.State
