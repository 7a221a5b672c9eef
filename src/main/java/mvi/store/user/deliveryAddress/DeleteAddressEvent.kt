/*
 * Event asking the store to delete the saved address with this id.
 */
package mvi.store.user.deliveryAddress

data class DeleteAddressEvent(val id: String): DeliveryAddressStore.Event {
    override fun toString(): String = "DeleteAddress(id=$id)"
}
