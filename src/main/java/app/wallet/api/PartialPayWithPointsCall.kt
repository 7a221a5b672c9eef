/*
 * Sends the number of points to spend as a query parameter to the partial-pay state path and maps
 * the reply to a PartialPayRequest. The points are fixed at construction, so each instance always
 * sends the same amount.
 */
package app.wallet.api

import feature.wallet.model.PartialPayRequest
import core.network.model.ApiResponse
import points.dto.PartialPayRequestDtoSerializer
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

internal class PartialPayWithPointsCall(
    private val repository: PartialPayRepository,
    private val usedPoints: Double,
) {
    suspend operator fun invoke(): ApiResult<PartialPayRequest> {
        // The Double is sent through toString, so 150 points goes out as "150.0".
        val result =
            repository.apiService.get(
                path = "cart/partialpay/state", serializer = ApiResponse.serializer(PartialPayRequestDtoSerializer),
                params = mapOf(
                    "usedPoints" to usedPoints.toString()
                )
            )
        return when (result) {
            is ErrorResult -> result
            is SuccessResult -> {
                val response = result.data
                // toResult() is checked first and its error is returned as is. Only when it
                // succeeds is the response checked again for success and a non-null body.
                when (val partialPayMaxSum = response.toResult()) {
                    is ErrorResult -> partialPayMaxSum
                    is SuccessResult -> {
                        // The mapped value is read from the original response, not from toResult().
                        val data = response.data
                        if (response.isSuccess() && data != null) {
                            SuccessResult(data.map())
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
    }
}
