/*
 * Snapshot of the code-entry screen as an AuthStep, sitting beside CodeEntryError in the same
 * hierarchy.
 */
package auth.ui.state

import app.order3.CaptchaConfig

/**
 * `captchaConfig` must be supplied even while `showCaptcha` is false, and `error` and
 * `infoMessage` may be null.
 */
data class CodeEntryState(
    val loading: Boolean,
    val subtitle: String,
    val phone: String,
    val code: String,
    val codeLength: Int,
    val error: String?,
    val infoMessage: String?,
    val resendCodeButtonText: String,
    val resendCodeButtonEnabled: Boolean,
    val showCaptcha: Boolean,
    val captchaConfig: CaptchaConfig,
    val showTelegramButton: Boolean,
) : AuthStep() {
    /**
     * Prints as Data(...) with every property, not under the class name.
     */
    override fun toString(): String =
        "Data(loading=$loading, subtitle=$subtitle, phone=$phone, code=$code, codeLength=$codeLength, " +
            "error=$error, infoMessage=$infoMessage, resendCodeButtonText=$resendCodeButtonText, " +
            "resendCodeButtonEnabled=$resendCodeButtonEnabled, showCaptcha=$showCaptcha, " +
            "captchaConfig=$captchaConfig, showTelegramButton=$showTelegramButton)"
}
