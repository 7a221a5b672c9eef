/*
 * Immutable login screen state holding phone, password, captcha settings and the expected phone
 * length, printed through a custom toString.
 */
package auth.login

import app.order3.CaptchaConfig

data class LoginState(
    val loading: Boolean,
    val phone: String,
    val password: String,
    val captchaConfig: CaptchaConfig,
    val phoneLength: Int,
) {

    override fun toString() =
        "Data(loading=$loading, phone=$phone, password=$password, captchaConfig=$captchaConfig, phoneLength=$phoneLength)"
}
