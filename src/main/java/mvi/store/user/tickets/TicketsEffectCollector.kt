/*
 * Links cabinet effects to the tickets store. A cabinet address request calls loadTickets.
 */
package mvi.store.user.tickets

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetAddressDismissed
import mvi.store.user.cabinet.CabinetAddressRequested
import mvi.store.user.cabinet.CabinetStore

class TicketsEffectCollector(private val store: TicketsStoreImpl) : FlowCollector<CabinetStore.Effect> {

    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            CabinetAddressRequested -> store.loadTickets()
            // A dismissal only assigns the loading state to the flow and starts no fetch.
            CabinetAddressDismissed -> store.state.value = TicketsLoadingState
            // The other cabinet effects are not for this store.
            else -> Unit
        }
    }
}
