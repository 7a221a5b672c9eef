package app.rank2

import result.ApiResult

/**
 * Bumps the shared attempt counter before reloading, so fetchClientRank can stop once it reaches
 * five.
 */
suspend fun RankSource.retryFetchRanks(): ApiResult {
    ++retryCount
    return loadClientRank()
}
