package arora.multiplatform.components.application.authV2.base

/**
 * Sign-in by phone and password, with ways on to registration and password recovery.
 */
interface AuthLoginComponent {
    fun onRegister()
    fun onForgotPassword()
    fun onLoginSubmit()
    fun onEmailChanged(phone: String)
    fun onBack()
    fun onPasswordChanged(token: String)
    fun onPhoneChanged(password: String)
}
