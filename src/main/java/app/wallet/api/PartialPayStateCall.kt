/*
 * Fetches the current partial-pay state with no query parameters and maps it to the PartialPay
 * model. Network errors pass through unchanged. A response that is unsuccessful, or successful but
 * without data, becomes a SERVER error carrying the response's own error message and code.
 */
package app.wallet.api

import feature.wallet.model.PartialPay
import core.network.model.ApiResponse
import points.dto.PartialPayDtoSerializer
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

internal class PartialPayStateCall(
    private val repository: PartialPayRepository,
) {
    suspend operator fun invoke(): ApiResult<PartialPay> {
        val result = repository.apiService.get(
            path = "cart/partialpay/state", serializer = ApiResponse.serializer(PartialPayDtoSerializer), params = null,
        )
        return when (result) {
            is ErrorResult  -> result
            is SuccessResult -> {
                val response = result.data
                if (response.isSuccess()) {
                    // A successful response with a null body falls through the elvis operator to
                    // the same SERVER error as a failed one.
                    response.data?.let {
                        SuccessResult(it.map())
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
