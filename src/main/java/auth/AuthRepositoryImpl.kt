/*
 * Code requests go through the API service held by AccountRepository; configuration and
 * prefsRepository are kept as public properties, and the request itself is handed to an action
 * object that is built and invoked at once.
 */
package auth

import app.authcode.AuthCodeConfig
import app.notify.MessageChannel
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import core.sharedprefs.SharedPrefsRepository
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import result.ApiResult
import user.auth.AccountRepository
import user.auth.VerifyMainContactAction

/**
 * Sign-in requests of the account: sends the code to the phone.
 */
class AuthRepositoryImpl(
    api: ApiService,
    val configuration: ApplicationApiConfiguration,
    val prefsRepository: SharedPrefsRepository,
) : AccountRepository(api), VerifyMainContactRepository {

    /**
     * VerifyMainContactAction takes ignorePhoneCheck before captchaToken, the reverse of this
     * signature, so keep that order when editing; the action also receives this repository, and
     * its ApiResult is returned unchanged.
     */
    override suspend fun verifyMainContact(
        phone: String,
        captchaToken: String,
        ignorePhoneCheck: Boolean,
        authVariant: MessageChannel,
    ): ApiResult<AuthCodeConfig> =
        VerifyMainContactAction(phone, ignorePhoneCheck, captchaToken, authVariant, this)()
}
