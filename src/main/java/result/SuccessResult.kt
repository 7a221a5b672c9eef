package result

data class SuccessResult<out T>(
    val data: T
) : ApiResult<T>() {
    /** The same data, under the name some callers read it by. */
    val value: T get() = data

    /**
     * Null data prints as "Success(data=null)".
     */
    override fun toString(): String = "Success(data=$data)"

    companion object {
        fun <T> success(data: T): SuccessResult<T> = SuccessResult(data)
    }
}
