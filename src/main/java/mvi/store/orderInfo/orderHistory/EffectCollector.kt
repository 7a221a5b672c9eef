package mvi.store.orderInfo.orderHistory

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetAddressDismissed
import mvi.store.user.cabinet.CabinetAddressRequested
import mvi.store.user.cabinet.CabinetStore

/**
 * Turns cabinet effects into order-history actions: an address request dispatches GetOrderHistory
 * to the store, an address dismissal resets the store's state to LoadingState, and any other
 * effect is ignored.
 */
class EffectCollector(private val store: OrderHistoryStoreImpl) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetAddressRequested -> {
                store.dispatch(GetOrderHistory())
            }
            CabinetAddressDismissed -> {
                store.mutableState.value = LoadingState
            }
            else -> {}
        }
    }
}
