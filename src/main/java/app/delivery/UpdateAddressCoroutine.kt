package app.delivery

import address.MapAddress
import mvi.store.user.deliveryAddress.DeliveryAddressStoreImpl

/** Saves the edited address over the stored one with the same id; the repository flow then re-emits the list. */
suspend fun updateAddressCoroutine(deliveryAddress: MapAddress, store: DeliveryAddressStoreImpl) {
    store.repository.saveAddress(deliveryAddress)
}
