package app.delivery4

import mvi.store.user.deliveryAddress.CabinetEffectCollector
import mvi.store.user.deliveryAddress.DeliveryAddressStoreImpl

// Collects the cabinet store's shared flow into the delivery address store; the collection never completes.
suspend fun DeliveryAddressStoreImpl.loadCabinetEffects() {
    // Each cabinet effect is handed to a collector bound to this store; this call suspends until
    // the calling coroutine is cancelled.
    cabinetStore.getEffects().collect(CabinetEffectCollector(this))
}
