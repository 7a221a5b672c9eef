/*
 * Requests a verification code for a phone number by sending the number, a captcha response and
 * the chosen message channel to the verifyMainContactV3 endpoint, then turns the reply into an
 * AuthCodeConfig. Errors from fetchDataWithParams are returned unchanged. A reply that is
 * unsuccessful or has no data becomes a SERVER ErrorResult, built from the response's error
 * message and code.
 */
package user.auth

import app.authcode.AuthCodeConfig
import app.auth.codeconfig.AuthCodeConfigDto
import request.fetchDataWithParams
import app.notify.MessageChannel
import core.network.model.AroraResponse
import kotlinx.serialization.serializer
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

class VerifyMainContactAction(
    private val phone: String,
    private val ignorePhoneCheck: Boolean,
    private val captchaResponse: String,
    private val authVariant: MessageChannel,
    private val repository: AccountRepository,
) {

    suspend operator fun invoke(): ApiResult<AuthCodeConfig> {
        val kSerializer = serializer<AroraResponse<AuthCodeConfigDto>>()
        // The country is always sent as RU, whatever the phone value.
        val country = "RU"
        // Booleans and the channel number are sent as strings, so ignorePhoneCheck set to true is
        // sent as "true".
        val data = mapOf(
            "phone" to phone,
            "country" to country,
            "ignorephonecheck" to ignorePhoneCheck.toString(),
            "y-smart-captcha-response" to captchaResponse,
            "authVariant" to authVariant.number.toString(),
        )
        val apiService = repository.apiService
        return when (val result = apiService.fetchDataWithParams("api/json/user/verifyMainContactV3", kSerializer, data)) {
            is ErrorResult -> result
            is SuccessResult -> {
                val response = result.data
                val dto = response.data
                // A successful response without data is reported as a server error
                if (response.isSuccess() && dto != null) {
                    SuccessResult(
                        AuthCodeConfig(dto.codeAlreadySent, dto.codeLength, dto.validTo, dto.telegramBotRedirectionUri)
                    )
                } else {
                    ErrorResult(ErrorType.SERVER, response.error.message, response.error.code, null)
                }
            }
        }
    }
}
