package mvi.store.user.braviLin

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetAddressDismissed
import mvi.store.user.cabinet.CabinetAddressRequested
import mvi.store.user.cabinet.CabinetStore

/**
 * Ties the dishes list to cabinet address effects. A requested address triggers a reload, and a
 * dismissed one resets to loading without fetching.
 */
class BraviLinEffectCollector(
    private val store: ZenroVioImpl
) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        // Only these two effects are handled; the cabinet's other effects leave the dishes as they are.
        when (value) {
            CabinetAddressRequested -> store.loadBraviLin()
            CabinetAddressDismissed -> store.state.value = BraviLinIdleState
            else -> Unit
        }
    }
}
