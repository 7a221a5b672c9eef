/*
 * Loads tickets by invoking FetchTickets with the store on the IO dispatcher. A success result
 * becomes Data, with its data cast to a ticket list, and an error becomes Error with its message.
 */
package mvi.store.user.tickets

import app.lottery.model.LotteryTicket
import app.tickets.FetchTickets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

suspend fun TicketsStoreImpl.fetchTickets() {
    val result = withContext(Dispatchers.IO) { FetchTickets(this@fetchTickets)() }
    val newState = when (result) {
        is SuccessResult<*> -> Data(lotteryTickets = result.data as List<LotteryTicket>)
        is ErrorResult -> Error(message = result.message)
    }
    state.update { TicketsLoadingState }
    state.update { newState }
}
