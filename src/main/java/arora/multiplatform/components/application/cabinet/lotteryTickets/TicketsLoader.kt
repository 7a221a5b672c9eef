/*
 * Requests the tickets, then maps every state the ticket store emits, together with the account
 * store, into a screen model that replaces the component's stateFlow value.
 */
package arora.multiplatform.components.application.cabinet.lotteryTickets

import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.tickets.TicketsStore

class TicketsLoader(private val component: DefaultTicketsComponent) {
    suspend fun load() {
        (component.ticketsStoreLazy.value as TicketsStore).loadTickets()
        (component.ticketsStoreLazy.value as TicketsStore).state.collect { state ->
            component.stateFlow.value = toTicketsModel(state, component.accountLazy.value as RestaurantStore)
        }
    }
}
