package feature.user.tickets.data.repository

import app.lottery.model.LotteryTicket
import core.network.api.ApiService
import feature.user.tickets.domain.repository.TicketsRepository
import kotlinx.serialization.builtins.ListSerializer
import lotteryTicket.LotteryTicketDto
import response.ApiResponse
import result.ApiResult
import result.fold

/** The signed-in client's lottery tickets; transport and server errors pass through unchanged. */
class TicketsRepositoryImpl(
    private val apiService: ApiService
) : TicketsRepository {
    override suspend fun getTickets(): ApiResult<List<LotteryTicket>> {
        // The path is not in the code: it is named after the tickets' package (feature.user.tickets),
        // like the lowercase paths feedbackssubjects, imagessizes and restaurantsettings.
        val result = apiService.get(
            "api/json/tickets",
            ApiResponse.serializer(ListSerializer(LotteryTicketDto.serializer())),
            null
        )
        return result.fold({ response ->
            response.toResult { tickets -> tickets.map { LotteryTicket(it.ticketNumber, it.orderId, it.created) } }
        }, { it })
    }
}
