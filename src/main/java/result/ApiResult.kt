package result

/**
 * Answer of a repository or API call: either [SuccessResult] with the data, or [ErrorResult] with
 * the kind of failure, its message and code.
 */
sealed class ApiResult<out T>

/** Hands a successful reply on to [transform]; an error result passes through unchanged. */
inline fun <T, R> ApiResult<T>.flatMap(transform: (T) -> ApiResult<R>): ApiResult<R> =
    when (this) {
        is ErrorResult -> this
        is SuccessResult -> transform(data)
    }

/** The value of [onSuccess] for a successful reply, else of [onError] for the error. */
inline fun <T, R> ApiResult<T>.fold(onSuccess: (T) -> R, onError: (ErrorResult) -> R): R =
    when (this) {
        is ErrorResult -> onError(this)
        is SuccessResult -> onSuccess(data)
    }
