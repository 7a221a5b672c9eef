/*
 * Fetches the rank list from the ranks endpoint. An error result passes through unchanged; on
 * success, mapSuccess unwraps the ApiResponse into its ListHolder.
 */
package app.rank2

import core.network.model.ApiResponse
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import user.rank.data.UserRanksRepositoryImpl
import user.rank.dto.ListHolder

internal suspend fun UserRanksRepositoryImpl.fetchRanks(): ApiResult<ListHolder> =
    when (val result =
        apiService.get(
            "api/json/ranks",
            ApiResponse.serializer(ListHolder.serializer()),
            null
        )) {
        is ErrorResult -> result
        is SuccessResult -> result.data.mapSuccess { it }
    }
