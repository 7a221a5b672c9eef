/*
 * Resets a password for a phone number by sending it with its code. The reply's string payload is
 * decoded but discarded, leaving only success or an error.
 */
package app.auth5

import request.fetchDataWithParams
import core.network.model.ServerResponse
import kotlinx.serialization.builtins.serializer
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import result.flatMap

class ResetPasswordContinuation(
    private val phone: String,
    private val code: String,
    private val dependencies: PasswordAuthRepositoryImpl
) {
    suspend operator fun invoke(): ApiResult<Unit> = dependencies.api.fetchDataWithParams(
        endpoint = "api/json/user/resetPassword",
        params = mapOf(
            "phone" to phone,
            "code" to code
        ),
        serializer = ServerResponse.serializer(String.serializer())
    ).flatMap { response ->
        if (response.isSuccess()) {
            SuccessResult(Unit)
        } else {
            // Rejections become INVALID_DATA carrying the server's code, with "unknown error"
            // standing in for a null message.
            ErrorResult(
                type = ErrorType.INVALID_DATA,
                message = response.error.message ?: "unknown error",
                code = response.error.code
            )
        }
    }
}
