/*
 * Use case that takes the tickets repository from the store and returns its lottery ticket result
 * without mapping or handling failures.
 */
package app.tickets

import app.lottery.model.LotteryTicket
import feature.user.tickets.domain.repository.TicketsRepository
import mvi.store.user.tickets.TicketsStoreImpl
import result.ApiResult

class FetchTickets(
    private val store: TicketsStoreImpl
) {
    /** Returns the repository result as it comes. */
    suspend operator fun invoke(): ApiResult<List<LotteryTicket>> {
        val repo: TicketsRepository = store.repository
        return repo.getTickets()
    }
}
