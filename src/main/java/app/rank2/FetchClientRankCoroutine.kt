/*
 * Loads the client rank from the client-rank endpoint and passes a transport error through
 * unchanged. A rank that is not loaded yet is requested again through retryFetchRanks. That call
 * raises the repository's shared retryCount, which caps the number of repeats.
 */
package app.rank2

import core.network.model.ApiResponse
import kotlinx.coroutines.withTimeoutOrNull
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import user.rank.data.UserRanksRepositoryImpl
import user.rank.dto.ClientRankDto

internal suspend fun UserRanksRepositoryImpl.fetchClientRank(): ApiResult<ClientRankDto> =
    when (val result =
        apiService.get(
            "api/json/client-rank",
            ApiResponse.serializer(ClientRankDto.serializer()),
            null
        )) {
        is ErrorResult -> result
        is SuccessResult -> {
            val response = result.data
            val clientRank = response.data
            // A null body or an already loaded rank ends the retries; either way a null status
            // gives an INVALID_DATA error.
            if (clientRank == null || clientRank.rankLoaded) {
                if (clientRank?.status == null) {
                    ErrorResult(ErrorType.INVALID_DATA, "User rank status is null")
                } else {
                    response.mapSuccess { it }
                }
            } else if (retryCount == 5) {
                ErrorResult(ErrorType.INVALID_DATA, "User ranks load is false for 5 times")
            } else {
                // Rank is not loaded yet: request it again within a one-second timeout
                withTimeoutOrNull(1000L) {
                    // If the retry takes longer than 1000 ms, withTimeoutOrNull yields null and
                    // the timed-out error is returned.
                    retryFetchRanks()
                } ?: ErrorResult(ErrorType.INVALID_DATA, "User ranks reload timed out")
            }
        }
    }
