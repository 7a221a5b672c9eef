/*
 * A failed ApiResult that carries an error type, a message, a numeric code and an optional cause.
 */
package result

data class ErrorResult(
    val type: ErrorType,
    val message: String,
    val code: Int,
    val cause: Throwable?
) : ApiResult<Nothing>() {
    /**
     * Fills in gaps: a null message becomes "unknown error" and a null code becomes -1.
     */
    constructor(
        type: ErrorType,
        message: String?,
        code: Int? = null,
        cause: Throwable? = null
    ) : this(type, message ?: "unknown error", code ?: -1, cause)

    /** The message, under the name some callers read it by. */
    val error: String get() = message

    override fun toString(): String =
        "Error(type=$type, message=$message, code=$code, cause=$cause)"
}
