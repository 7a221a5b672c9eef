package arora.multiplatform.components.application.authV2.base

/**
 * The sign-in step where the code sent to the phone is entered.
 */
interface AuthCodeComponent {
    fun onBack()
    fun onCodeInput(token: String)
    fun submit()
    fun showError(code: String)
}
