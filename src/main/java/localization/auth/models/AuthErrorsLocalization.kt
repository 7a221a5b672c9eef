/*
 * Holds fourteen required string properties. They are read and written through
 * AuthErrorsLocalizationSerializer rather than a default serializer.
 */
package localization.auth.models

import kotlinx.serialization.Serializable

/**
 * Property order here matches the serializer's element indexes 0–13 and the order of arguments in
 * its constructor call.
 */
@Serializable(with = AuthErrorsLocalizationSerializer::class)
data class AuthErrorsLocalization(
    val unknown: String,
    val verificationFailed: String,
    val alreadyRegistered: String,
    val invalidMainContact: String,
    val clientWasNotFound: String,
    val noPermission: String,
    val passwordDoesNotMatchPattern: String,
    val passwordsDoesNotMatch: String,
    val passwordIsInvalid: String,
    val captchaWasNotVerified: String,
    val alreadyLoggedIn: String,
    val captchaNeedRefresh: String,
    val requiredFieldsWasNotFilledIn: String,
    val captchaV3Failed: String,
) {
    companion object
}
