/*
 * Intent carrying the delivery address the store passes to SetDeliveryAddressAction.
 */
package mvi.store.clientState

import app.delivery.address.ClientStateDeliveryAddress

data class SetDeliveryAddress(val address: ClientStateDeliveryAddress) : ClientStateStore.Intent
