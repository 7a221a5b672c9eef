/*
 * Error state of the delivery address store, carrying the failure message.
 */
package mvi.store.user.deliveryAddress

data class DeliveryAddressErrorState(val message: String) : DeliveryAddressStore.State {
    override val data: DeliveryAddressDataState
        get() = this as DeliveryAddressDataState

    override fun toString(): String = "Error(message=$message)"
}
