/*
 * Counts one more retry in the shared retryCount, then loads the client rank again.
 */
package app.rank2

import result.ApiResult
import user.rank.data.UserRanksRepositoryImpl
import user.rank.dto.ClientRankDto

internal suspend fun UserRanksRepositoryImpl.retryFetchRanks(): ApiResult<ClientRankDto> {
    ++retryCount
    return loadClientRank()
}
