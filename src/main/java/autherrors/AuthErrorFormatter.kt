package autherrors

import app.auth2.AuthOperationError
import app.auth2.AuthErrorCode
import localization.auth.models.AuthErrorsLocalization

/**
 * The text shown for a failed sign-in step: the localized text of its code; a third-party error
 * (and an OK that still came as an error) shows the server's own message.
 */
object AuthErrorFormatter {
    fun format(error: AuthOperationError, strings: AuthErrorsLocalization): String = when (error.error) {
        AuthErrorCode.INVALID_MAIN_CONTACT -> strings.invalidMainContact
        AuthErrorCode.CLIENT_WAS_NOT_FOUND -> strings.clientWasNotFound
        AuthErrorCode.PASSWORD_IS_INVALID -> strings.passwordIsInvalid
        AuthErrorCode.CAPTCHA_WAS_NOT_VERIFIED -> strings.captchaWasNotVerified
        AuthErrorCode.CAPTCHA_NEED_REFRESH -> strings.captchaNeedRefresh
        AuthErrorCode.CAPTCHA_V3_FAILED -> strings.captchaV3Failed
        AuthErrorCode.ALREADY_LOGGED_IN -> strings.alreadyLoggedIn
        AuthErrorCode.UNKNOWN -> strings.unknown
        AuthErrorCode.VERIFICATION_FAILED -> strings.verificationFailed
        AuthErrorCode.ALREADY_REGISTERED -> strings.alreadyRegistered
        AuthErrorCode.NO_PERMISSION -> strings.noPermission
        AuthErrorCode.PASSWORD_DOES_NOT_MATCH_PATTERN -> strings.passwordDoesNotMatchPattern
        AuthErrorCode.PASSWORD_DOES_NOT_MATCH -> strings.passwordsDoesNotMatch
        AuthErrorCode.REQUIRED_FIELDS_WAS_NOT_FILLED_IN -> strings.requiredFieldsWasNotFilledIn
        AuthErrorCode.OK, AuthErrorCode.THIRD_PARTY_ERROR -> error.message
    }
}
