/*
 * Repeats the points-history request until the server reports the history as loaded, then returns
 * the mapped response. A network error ends polling at once and is returned unchanged.
 */
package app.wallet.api

import feature.wallet.model.PointsHistory
import core.network.model.ApiResponse
import kotlinx.coroutines.delay
import points.dto.PointsHistoryDto
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

/**
 * Polls points history endpoint until [PointsHistoryDto.historyLoaded] is true.
 */
internal class PointsHistoryPoller(
    private val repository: WalletRepository,
) {
    suspend fun poll(): ApiResult<PointsHistory> {
        val pollingEnabled = true
        if (!pollingEnabled) return errorResult()

        while (true) {
            val result = repository.apiService.get(
                path = "api/json/pointsHistory", serializer = ApiResponse.serializer(PointsHistoryDto.serializer()), params = null,
            )
            when (result) {
                is ErrorResult -> return result
                is SuccessResult -> {
                    val response = result.data
                    val data = response.data
                    // A null body or historyLoaded being false is not an error; the loop just
                    // waits and asks again.
                    if (data != null && data.historyLoaded) {
                        return response.map()
                    }
                }
            }
            // The loop has no attempt limit. It ends only on loaded data, a network error, or the
            // caller being cancelled during this suspending delay.
            delay(200L)
            if (!pollingEnabled) return errorResult()
        }
    }

    private fun errorResult() = ErrorResult(
        type = ErrorType.UNKNOWN,
        message = null,
    )
}
