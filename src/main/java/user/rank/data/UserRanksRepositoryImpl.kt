package user.rank.data

import app.ranking.ClientRank
import app.ranking.Rank
import app.ranking.RankList
import app.ranking.TransactionRank
import core.network.api.ApiService
import core.network.model.ApiResponse
import feature.user.rank.domain.repository.UserRanksRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import user.rank.dto.ClientRankDto
import user.rank.dto.ListHolder
import user.rank.dto.RankDto

/** Ranks repository on the API service; network calls run on the IO dispatcher. */
internal class UserRanksRepositoryImpl(
    private val apiService: ApiService,
) : UserRanksRepository {

    override suspend fun getRanks(): ApiResult<RankList> = withContext(Dispatchers.IO) {
        when (val result = apiService.get("api/json/ranks", ApiResponse.serializer(ListHolder.serializer()), null)) {
            is ErrorResult -> result
            is SuccessResult -> result.data.mapSuccess { holder -> RankList(holder.ranks.map { it.toModel() }) }
        }
    }

    override suspend fun getUserRank(): ApiResult<ClientRank> = withContext(Dispatchers.IO) {
        when (val result = apiService.get("api/json/client-rank", ApiResponse.serializer(ClientRankDto.serializer()), null)) {
            is ErrorResult -> result
            is SuccessResult -> {
                val status = result.data.data?.status
                // A rank without a status can't be shown.
                if (status == null) ErrorResult(ErrorType.INVALID_DATA, "User rank status is null")
                else result.data.mapSuccess { dto ->
                    ClientRank(
                        sumWOAdditional = dto.sumWOAdditional,
                        status = status.toModel(),
                        sum = dto.sum,
                        transactions = dto.transactions?.ranks?.mapTo(ArrayList()) {
                            TransactionRank(it.amountOfOrdersToObtain, it.amountOfOrdersToRetain, it.rankId)
                        },
                    )
                }
            }
        }
    }

    private fun RankDto.toModel() = Rank(title, id, benchmark, rate ?: 0)
}
