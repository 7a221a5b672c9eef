package app.delivery2

/** The delivery price section: still loading, or the price to show ([ShowDeliveryPrice]). */
sealed class DeliveryPriceState {
    data object Loading : DeliveryPriceState()
}
