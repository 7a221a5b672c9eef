/*
 * Holds eleven required string properties, read and written through
 * DeprecatedAuthLocalizationSerializer. Property order matches that serializer's indexes 0–10.
 */
package localization.auth.models

import kotlinx.serialization.Serializable

@Serializable(with = DeprecatedAuthLocalizationSerializer::class)
data class DeprecatedAuthLocalization(
    val enterThePhone: String,
    val alreadyHaveAccount: String,
    val enter: String,
    val resendNewCode: String,
    val goNext: String,
    val agreement: String,
    val enterTheCode: String,
    val weSentSmsToNumber: String,
    val resendCodeButton: String,
    val resendCodeTimer: String,
    val wrongSmsCode: String,
) {
    companion object
}
