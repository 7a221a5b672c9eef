package result

/**
 * Hands a success on to [transform], which answers the next result; an error passes on unchanged.
 */
inline fun <T, R> ApiResult<T>.map(transform: (SuccessResult<T>) -> ApiResult<R>): ApiResult<R> =
    when (this) {
        is ErrorResult -> this
        is SuccessResult -> transform(this)
    }
