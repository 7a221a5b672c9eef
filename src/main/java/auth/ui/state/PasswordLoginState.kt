/*
 * Snapshot of the password login screen as an AuthState, keeping a captcha config even while
 * `showCaptcha` is false.
 */
package auth.ui.state

import app.order3.CaptchaConfig

data class PasswordLoginState(
    val loading: Boolean,
    val phone: String,
    val password: String,
    val loginButtonEnabled: Boolean,
    val error: String?,
    val captchaConfig: CaptchaConfig,
    val showCaptcha: Boolean,
) : AuthState() {
    /**
     * Prints as Data(...), listing each property.
     */
    override fun toString(): String =
        "Data(loading=$loading, phone=$phone, password=$password, loginButtonEnabled=$loginButtonEnabled, " +
            "error=$error, captchaConfig=$captchaConfig, showCaptcha=$showCaptcha)"
}
