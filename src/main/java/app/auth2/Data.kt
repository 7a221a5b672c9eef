/*
 * Holds the state of a phone-and-code sign-in form, including errors, captcha settings and a
 * resend countdown.
 */
package app.auth2

import app.notify.MessageChannel
import app.order3.CaptchaConfig

data class Data(
    val loading: Boolean,
    val phone: String,
    val phoneLength: Int,
    val code: String,
    val codeLength: Int,
    val codeSourceVariants: List<CodeSourceVariant>,
    val phoneError: AuthOperationError?,
    val codeError: AuthOperationError?,
    val captchaConfig: CaptchaConfig,
    val codeSourceExternalLink: String?,
    val authVariant: MessageChannel,
    val resendAvailableAfter: Int?,
) {
    /**
     * True only when the phone has exactly phoneLength characters, no resend countdown is pending
     * and there is no phone error; e.g. 10 of 10 digits with resendAvailableAfter 5 gives false.
     */
    val isPhoneComplete: Boolean
        get() = phone.length == phoneLength &&
                resendAvailableAfter == null &&
                phoneError == null
}
