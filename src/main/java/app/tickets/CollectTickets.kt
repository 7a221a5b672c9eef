/*
 * Collects the cabinet store's effect flow with a TicketsEffectCollector, suspending for as long
 * as the flow keeps emitting.
 */
package app.tickets

import mvi.store.user.tickets.TicketsEffectCollector
import mvi.store.user.tickets.TicketsStoreImpl

class CollectTickets(
    private val store: TicketsStoreImpl
) {
    suspend operator fun invoke() {
        store.cabinetStore.getEffects().collect(TicketsEffectCollector(store))
    }
}
