/*
 * Signs a user in by posting phone, password and captcha answer to the login endpoint. It then
 * folds the reply into an ApiResult<Unit>, so callers learn only whether the login succeeded.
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

class LoginContinuation(
    private val phone: String,
    private val password: String,
    private val captchaResponse: String,
    private val dependencies: PasswordAuthRepositoryImpl
) {
    suspend operator fun invoke(): ApiResult<Unit> = dependencies.api.fetchDataWithParams(
        endpoint = "api/json/user/logInV3",
        params = mapOf(
            "phone" to phone,
            "password" to password,
            "ignorephonecheck" to "true",
            "y-smart-captcha-response" to captchaResponse
        ),
        serializer = ServerResponse.serializer(String.serializer())
    ).flatMap { response ->
        if (response.isSuccess()) {
            SuccessResult(Unit)
        } else {
            // A reply that decodes but is not a success becomes INVALID_DATA with the server's
            // error code. A null message falls back to "unknown error".
            ErrorResult(
                type = ErrorType.INVALID_DATA,
                message = response.error.message ?: "unknown error",
                code = response.error.code
            )
        }
    }
}
