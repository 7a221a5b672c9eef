/*
 * One-shot effect reporting a failed address creation with its message.
 */
package mvi.store.user.deliveryAddress

data class CreateAddressErrorEffect(val message: String) : DeliveryAddressStore.Effect {
    override fun toString(): String = "CreateAddressError(message=$message)"
}
