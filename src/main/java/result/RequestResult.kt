package result

/** The answer of a request: the same thing as [ApiResult]. */
typealias RequestResult<T> = ApiResult<T>
