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

/**
 * Submits a new password and its repetition for the server to check and apply.
 */
class ChangePasswordAction(
        private val repository: CabinetRepositoryImpl,
        private val newPassword: String,
        private val newPasswordRepeat: String
) {

    /**
     * There is no try/catch here, so anything thrown by the request reaches the caller, unlike
     * ChangeMainContactAction.
     */
    suspend operator fun invoke(): ApiResult<Unit> {
        val requestSerializer = ServerResponse.serializer(StringSerializer)
        // Both values are sent as they are; whether they match is left to the server to check.
        val params = mapOf(
                "newPassword" to newPassword,
                "newPasswordRepeat" to newPasswordRepeat
        )
        return when (val apiResponse = repository.apiService.fetchDataWithParams("api/json/user/changePassword", requestSerializer, params)) {
            is ErrorResult -> apiResponse
            is SuccessResult -> {
                val response = apiResponse.data
                // Success depends only on data being present, with no isSuccess() check.
                if (response.data != null) {
                    SuccessResult(Unit)
                } else {
                    // A missing data field becomes a SERVER error with the server's message and
                    // code.
                    ErrorResult(ErrorType.SERVER, response.error.message, response.error.code)
                }
            }
        }

    }

}
