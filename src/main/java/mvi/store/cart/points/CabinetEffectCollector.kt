/*
 * Maps cabinet store effects onto the cart points store. An address request resets points through
 * dispatch, while a dismissal writes a fixed empty state directly.
 */
package mvi.store.cart.points

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetAddressDismissed
import mvi.store.user.cabinet.CabinetAddressRequested
import mvi.store.user.cabinet.CabinetStore

class CabinetEffectCollector(private val store: CartPointsStoreImpl) : FlowCollector<CabinetStore.Effect> {

    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {

            CabinetAddressRequested -> {
                store.dispatch(PointsReset)
            }

            CabinetAddressDismissed -> {
                // Positional, in the order loadPoints fills it: not enabled, zero max boundary,
                // not allowed, balance not initialized, zero total points.
                val newState = CartPointsData(
                    false,
                    0.0,
                    false,
                    false,
                    0.0,
                )
                store.mutableState.value = newState
            }

            else -> {}
        }
    }
}
