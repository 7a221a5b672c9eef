/*
 * Tickets store state that carries the message of a failed fetch.
 */
package mvi.store.user.tickets

data class Error(val message: String) : TicketsStore.State
