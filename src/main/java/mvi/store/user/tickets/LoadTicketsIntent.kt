package mvi.store.user.tickets

/** The only intent of the tickets store: load the tickets. */
data object LoadTicketsIntent : TicketsStore.Intent
