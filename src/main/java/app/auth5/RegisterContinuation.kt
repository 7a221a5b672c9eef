/*
 * Registers a phone number by sending it with its confirmation code and a fixed country of RU. The
 * reply's string payload is dropped, so callers see only success or an error.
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

class RegisterContinuation(
    private val phone: String,
    private val code: String,
    private val dependencies: PasswordAuthRepositoryImpl
) {
    suspend operator fun invoke(): ApiResult<Unit> = dependencies.api.fetchDataWithParams(
        endpoint = "api/json/user/register",
        params = mapOf(
            "phone" to phone,
            "code" to code,
            "country" to "RU"
        ),
        serializer = ServerResponse.serializer(String.serializer())
    ).flatMap { response ->
        if (response.isSuccess()) {
            SuccessResult(Unit)
        } else {
            // A server-side rejection maps to INVALID_DATA with the server's code. A missing
            // message becomes "unknown error".
            ErrorResult(
                type = ErrorType.INVALID_DATA,
                message = response.error.message ?: "unknown error",
                code = response.error.code
            )
        }
    }
}
