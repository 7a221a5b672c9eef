package user.rank.data

import app.ranking.ClientRank
import app.ranking.Rank
import app.ranking.RankList
import app.ranking.TransactionRank
import core.network.api.ApiService
import feature.user.rank.domain.repository.UserRanksRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import app.rank2.fetchClientRank
import app.rank2.fetchRanks
import user.rank.dto.ClientRankDto
import user.rank.dto.RankDto

/** Ranks repository on the API service; network calls run on the IO dispatcher. */
internal class UserRanksRepositoryImpl(
    val apiService: ApiService,
) : UserRanksRepository {

    /** Client rank requests made again while the server has not computed the rank yet (fetchClientRank stops at five). */
    var retryCount = 0

    override suspend fun getRanks(): ApiResult<RankList> = withContext(Dispatchers.IO) {
        when (val result = fetchRanks()) {
            is ErrorResult -> result
            is SuccessResult -> SuccessResult(RankList(result.data.ranks.map { it.toModel() }))
        }
    }

    /** One client rank request; fetchClientRank asks again through retryFetchRanks while the rank is not loaded. */
    suspend fun loadClientRank(): ApiResult<ClientRankDto> = fetchClientRank()

    override suspend fun getUserRank(): ApiResult<ClientRank> = withContext(Dispatchers.IO) {
        when (val result = loadClientRank()) {
            is ErrorResult -> result
            is SuccessResult -> {
                val status = result.data.status
                // A rank without a status can't be shown.
                if (status == null) ErrorResult(ErrorType.INVALID_DATA, "User rank status is null")
                else result.data.let { dto ->
                    SuccessResult(ClientRank(
                        sumWOAdditional = dto.sumWOAdditional,
                        status = status.toModel(),
                        sum = dto.sum,
                        transactions = dto.transactions?.ranks?.mapTo(ArrayList()) {
                            TransactionRank(it.amountOfOrdersToObtain, it.amountOfOrdersToRetain, it.rankId)
                        },
                    ))
                }
            }
        }
    }

    private fun RankDto.toModel() = Rank(title, id, benchmark, rate ?: 0)
}
