/*
 * Event selecting an already resolved active address for delivery.
 */
package mvi.store.user.deliveryAddress

import app.delivery4.Active

data class SelectAddressEvent(val deliveryAddress: Active): DeliveryAddressStore.Event {
    override fun toString(): String = "SelectAddress(deliveryAddress=$deliveryAddress)"
}
