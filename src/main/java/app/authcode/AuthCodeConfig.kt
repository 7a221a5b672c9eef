/*
 * Immutable settings for sending a code; the expiry and redirect URI may be null.
 */
package app.authcode

data class AuthCodeConfig(
    val codeAlreadySent: Boolean,
    val codeLength: Int,
    val validTo: Float?,
    val telegramBotRedirectionUri: String?
)
