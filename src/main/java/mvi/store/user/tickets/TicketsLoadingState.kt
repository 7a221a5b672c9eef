package mvi.store.user.tickets

/**
 * Tickets are being loaded or not loaded yet.
 */
data object TicketsLoadingState : TicketsStore.State
