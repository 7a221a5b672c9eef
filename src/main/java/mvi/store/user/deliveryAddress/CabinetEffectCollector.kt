/*
 * Forwards cabinet effects to the delivery address store. An address dismissal resets its state to
 * loading, and an address request triggers a reload of the address list.
 */
package mvi.store.user.deliveryAddress

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetAddressDismissed
import mvi.store.user.cabinet.CabinetAddressRequested
import mvi.store.user.cabinet.CabinetStore

/**
 * Effects коллектор
 * */
class CabinetEffectCollector(private val store: DeliveryAddressStoreImpl) :
    FlowCollector<CabinetStore.Effect> {
    /**
     * Any other cabinet effect is ignored.
     */
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetAddressDismissed -> {
                store.mutableState.value = LoadingDeliveryAddressState.INSTANCE
            }

            CabinetAddressRequested -> {
                // Passing a null scope makes the store run the reload in its own scope.
                store.handleEvent(ResetDeliveryAddressEvent, null)
            }

            else -> {}
        }
    }
}
