package core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

/**
 * Main wrapper for Arora API responses
 */
@Serializable
data class AroraResponse<T>(
    @SerialName("answer")
    val data: T? = null,
    val error: AroraError
) {

    /**
     * Check if response represents success
     */
    fun isSuccess(): Boolean = error.code == 0

    /**
     * Convert to ApiResult for type-safe error handling
     */
    fun toResult(): ApiResult<T> = if (isSuccess() && data != null) {
        // Success needs both a zero error code and a non-null answer; a zero code with no answer
        // still falls through to a server error.
        SuccessResult(data)
    } else {
        // Any non-zero code maps to a SERVER error, keeping the server's code and message, which
        // may be null.
        ErrorResult(
            type = ErrorType.SERVER,
            message = error.message,
            code = error.code
        )
    }

    /**
     * The same conversion with a mapping of the answer, in the form the repositories call it.
     */
    fun <R> toResult(transform: (T) -> R): ApiResult<R> = mapSuccess(transform)

    /**
     * Same success rule as toResult, but transform runs only on a present answer and is skipped on
     * error.
     */
    inline fun <R> mapSuccess(crossinline transform: (T) -> R): ApiResult<R> =
        if (isSuccess() && data != null) {
            SuccessResult(transform(data))
        } else {
            ErrorResult(
                type = ErrorType.SERVER,
                message = error.message,
                code = error.code
            )
        }
}
