package result

data class SuccessResult(
    val data: Any?
) : ApiResult() {
    /**
     * Null data prints as "Success(data=null)".
     */
    override fun toString(): String = "Success(data=$data)"
}
