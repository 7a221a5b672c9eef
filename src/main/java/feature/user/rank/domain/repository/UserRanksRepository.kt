package feature.user.rank.domain.repository

import app.ranking.ClientRank
import app.ranking.RankList
import result.ApiResult

/** Client ranks: the list of all ranks and the client's own rank. */
interface UserRanksRepository {
    suspend fun getRanks(): ApiResult<RankList>

    suspend fun getUserRank(): ApiResult<ClientRank>
}
