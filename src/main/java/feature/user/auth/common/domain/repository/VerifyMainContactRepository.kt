package feature.user.auth.common.domain.repository

import app.authcode.AuthCodeConfig
import app.notify.MessageChannel
import result.ApiResult

/**
 * Has the server send a code to the phone, over the chosen channel.
 */
interface VerifyMainContactRepository {
    suspend fun verifyMainContact(
        phone: String,
        captchaToken: String,
        ignorePhoneCheck: Boolean,
        authVariant: MessageChannel,
    ): ApiResult<AuthCodeConfig>
}
