/*
 * Tickets store state that holds the loaded list of lottery tickets.
 */
package mvi.store.user.tickets

import app.lottery.model.LotteryTicket

data class Data(val lotteryTickets: List<LotteryTicket>) : TicketsStore.State
