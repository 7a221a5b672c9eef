package result

/**
 * Answer of a repository or API call: either [SuccessResult] with the data, or [ErrorResult] with
 * the kind of failure, its message and code.
 */
sealed class ApiResult<out T>
