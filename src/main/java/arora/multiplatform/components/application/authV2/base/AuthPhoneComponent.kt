package arora.multiplatform.components.application.authV2.base

import auth.ui.state.ButtonType

/**
 * The sign-in step where the phone is entered and the channel for the code is chosen.
 */
interface AuthPhoneComponent {
    fun onCountrySelected(buttonType: ButtonType)
    fun onPhoneChanged(phone: String)
    fun onBack()
    fun onCodeChanged(token: String)
    fun onSubmit()
}
