package auth.ui.state

import app.order3.CaptchaConfig

data class PhoneLoginState(
    val loading: Boolean,
    val phone: String,
    val buttons: List<ButtonState>,
    val error: String?,
    val showCaptcha: Boolean,
    val captchaConfig: CaptchaConfig,
) : ContactBaseState() {
    /**
     * Prints as "Data". Each entry in buttons appears through its own "Button" form.
     */
    override fun toString(): String =
        "Data(loading=$loading, phone=$phone, buttons=$buttons, error=$error, showCaptcha=$showCaptcha, " +
            "captchaConfig=$captchaConfig)"

    /** Before the store's first state, and while a code is being asked for. */
    data object Initial : ContactBaseState()
}
