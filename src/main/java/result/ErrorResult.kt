package result

data class ErrorResult(
    val type: ErrorType,
    val message: String,
    val code: Int,
    val cause: Throwable?
) : ApiResult() {
    constructor(
        type: ErrorType,
        message: String?,
        code: Int? = null,
        cause: Throwable? = null
    ) : this(type, message ?: "unknown error", code ?: -1, cause)

    override fun toString(): String =
        "Error(type=$type, message=$message, code=$code, cause=$cause)"
}
