/*
 * Contract for the tickets store: a writable state flow and a trigger that loads tickets.
 */
package mvi.store.user.tickets

import kotlinx.coroutines.flow.MutableStateFlow

interface TicketsStore {
    val state: MutableStateFlow<State>

    fun loadTickets()

    interface State
    interface Intent
}
