package mvi.store.user.deliveryAddress

/**
 * Reloads the address list from the repository and the restaurant and client states.
 */
object ResetDeliveryAddressEvent : DeliveryAddressStore.Event {
    override fun toString(): String = "ResetDeliveryAddress"
}
