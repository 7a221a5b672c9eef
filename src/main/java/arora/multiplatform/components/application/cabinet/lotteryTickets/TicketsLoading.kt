package arora.multiplatform.components.application.cabinet.lotteryTickets

/**
 * The tickets are loading.
 */
data object TicketsLoading : TicketsComponent.Model
