// StringSerializer is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cabinet.repository

import request.fetchDataWithParams
import core.network.model.ServerResponse
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import kotlinx.serialization.internal.StringSerializer
import kotlin.coroutines.cancellation.CancellationException

/**
 * Asks the server to change the main contact to the given phone, confirming it with the given
 * code.
 */
class ChangeMainContactAction(
        private val repository: CabinetRepositoryImpl,
        private val phone: String,
        private val code: String
) {

    /**
     * A transport-level ErrorResult is passed through unchanged, and a decoded reply counts as
     * success only when its data is present.
     */
    suspend operator fun invoke(): ApiResult<Unit> = try {
        // The reply's data field is decoded as a string, but only its presence is checked.
        val requestSerializer = ServerResponse.serializer(StringSerializer)
        val params = mapOf("phone" to phone, "code" to code)
        when (val apiResponse = repository.apiService.fetchDataWithParams("api/json/user/changeMainContact", requestSerializer, params)) {
            is ErrorResult -> apiResponse
            is SuccessResult -> {
                val response = apiResponse.data
                if (response.data != null) {
                    SuccessResult(Unit)
                } else {
                    // A reply without data becomes a SERVER error carrying the server's own
                    // message and code.
                    ErrorResult(ErrorType.SERVER, response.error.message, response.error.code)
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates; this catch must stay before the
        // Throwable catch, which would otherwise swallow it.
        throw e
    } catch (t: Throwable) {
        // Any other thrown failure becomes an UNKNOWN error instead of
        // propagating.
        ErrorResult(ErrorType.UNKNOWN, t.message ?: "unknown")
    }

}
