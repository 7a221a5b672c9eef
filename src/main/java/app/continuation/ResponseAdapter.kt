package app.continuation

import core.network.model.AroraResponse
import result.ApiResult
import result.flatMap

/** Unwraps the server's envelope of a successful reply: its answer, or its error as an error result. */
fun <T> ApiResult<AroraResponse<T>>.adapt(): ApiResult<T> = flatMap { it.toResult() }
