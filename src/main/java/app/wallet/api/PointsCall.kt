/*
 * Loads the user's points from the v2 points endpoint and maps the body to UserPoints.
 */
package app.wallet.api

import feature.wallet.model.UserPoints
import core.network.model.ApiResponse
import points.dto.UserPointsDtoSerializer
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

internal class PointsCall(
    private val repository: WalletRepository,
) {
    suspend operator fun invoke(): ApiResult<UserPoints> {
        val result = repository.apiService.get(
            path = "api/json/v2/points", serializer = ApiResponse.serializer(UserPointsDtoSerializer), params = null,
        )
        // Network errors are returned as they are. A response that fails, or succeeds with a null
        // body, becomes a SERVER error using the response's error message and code.
        return when (result) {
            is ErrorResult   -> result
            is SuccessResult -> {
                val response = result.data
                if (response.isSuccess()) {
                    // Mapping happens only after both the success flag and a non-null body are
                    // confirmed.
                    response.data?.let { data ->
                        val mapped = data.map()
                        SuccessResult(mapped)
                    } ?: ErrorResult(
                        type = ErrorType.SERVER,
                        message = response.error.message,
                        code = response.error.code
                    )
                } else {
                    ErrorResult(
                        type = ErrorType.SERVER,
                        message = response.error.message,
                        code = response.error.code
                    )
                }
            }
        }
    }
}
