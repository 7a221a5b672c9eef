package feature.user.tickets.domain.repository

import app.lottery.model.LotteryTicket
import result.ApiResult

/** Source of the client's lottery tickets. */
interface TicketsRepository {
    suspend fun getTickets(): ApiResult<List<LotteryTicket>>
}
