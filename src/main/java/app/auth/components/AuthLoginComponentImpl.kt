/*
 * Drives the password sign-in step. It builds the form's localized texts once, then lazily takes
 * an AuthLoginStore from Koin and, in init, starts two collectors in the component scope. One maps
 * store state through toLoginState; the other hands effects to AuthLoginEffectCollector, which
 * edits this component's state or calls its callbacks. Text edits dispatch ChangePhone and
 * ChangePassword, and the captcha answer dispatches Login. Loading, the open captcha and the shown
 * error live only in the component state, and toLoginState carries them over each store update.
 */
package app.auth.components

import app.auth2.InitialLoginState
import auth.login.LoginState
import auth.ui.state.AuthState
import auth.ui.state.LoginLocalization
import auth.ui.state.PasswordLoginError
import auth.ui.state.PasswordLoginState
import basestore.ErrorState
import basestore.SuccessState
import configuration.Configuration2
import arora.multiplatform.components.application.authV2.base.AuthLoginComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import mvi.store.user.auth.v2.login.AuthLoginStore
import mvi.store.user.auth.v2.login.ChangePassword
import mvi.store.user.auth.v2.login.ChangePhone
import mvi.store.user.auth.v2.login.Login
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * onForgot runs from onForgotPassword, onBack from onLoginSubmit, and onRegister from the effect
 * collector on LoginSuccess.
 */
class AuthLoginComponentImpl(
    componentContext: ComponentContext,
    val onBack: () -> Unit,
    val onForgot: () -> Unit,
    val onRegister: () -> Unit,
) : StatefulComponent<AuthState>(componentContext, InitialLoginState), AuthLoginComponent {

    private val configComponent: ConfigurationProvider by inject()

    /**
     * Computed once at construction, so a later change of configuration or language does not reach
     * these texts.
     */
    val formState = run {

        // The cast throws a ClassCastException if the configuration value is not a Configuration2.
        val phoneAuthentication = (configComponent.config.value as Configuration2).aroraConfiguration.phoneConfiguration

        val title = localizationProvider.translations.authTitles.login

        val phoneTexts = localizationProvider.translations.authPhone

        with(localizationProvider.translations.authLogin) {
            // The arguments are positional and must keep LoginLocalization's parameter order; the
            // mask character is passed as a String.
            LoginLocalization(
                title,
                phoneTexts.phoneLabel,
                phoneTexts.phonePlaceholder,
                passwordLabel,
                passwordPlaceholder,
                newPasswordButton,
                registerButton,
                loginButton,
                phoneAuthentication.countryCodeDisplayValue,
                phoneAuthentication.phoneMask,
                phoneAuthentication.phoneMaskReplacementChar.toString(),
            )
        }
    }

    /**
     * Resolved from Koin on first read, which happens inside the collectors launched in init;
     * SYNCHRONIZED makes concurrent first reads share one instance.
     */
    private val storeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AuthLoginStore>() }

    val loginStore: AuthLoginStore get() = storeLazy.value

    init {
        scope.launch {
            // Each store value is mapped against the state currently shown, which updateState
            // passes as the receiver.
            loginStore.state.collect { value -> updateState { toLoginState(value, this) } }
        }
        // The collector keeps a reference to this component, so it can update its state and call
        // its callbacks.
        scope.launch { loginStore.effects.collect(AuthLoginEffectCollector(this@AuthLoginComponentImpl)) }
    }

    /**
     * The cast throws unless the shown state is a PasswordLoginState, for example while a
     * PasswordLoginError is shown.
     */
    override fun onRegister() {
        // The captcha opens; its answer comes back through onPasswordChanged.
        updateState { (this as PasswordLoginState).copy(showCaptcha = true) }
    }

    override fun onForgotPassword() {
        onForgot()
    }

    override fun onLoginSubmit() {
        onBack.invoke()
    }

    override fun onEmailChanged(phone: String) {
        loginStore.dispatch(ChangePhone(phone))
    }

    override fun onBack() {
        NavigationHub.launchEvent()
    }

    override fun onPasswordChanged(token: String) {
        // Loading is set and the captcha closed before dispatch; loading is cleared again when a
        // LoginError effect arrives.
        updateState { (this as PasswordLoginState).copy(loading = true, showCaptcha = false) }
        // Login receives the component scope to run in.
        loginStore.dispatch(Login(token, scope))
    }

    override fun onPhoneChanged(password: String) {
        loginStore.dispatch(ChangePassword(password))
    }

    /**
     * The screen state for the store's [value]: the button is on once the phone is full and a
     * password typed. Loading, the captcha and the last error are the screen's own; an edit clears
     * the error.
     */
    private fun toLoginState(value: Any?, current: AuthState): AuthState = when (value) {
        is ErrorState -> PasswordLoginError(value.message)
        else -> {
            // Any value that is not an ErrorState must be a SuccessState holding a LoginState, or
            // the casts throw.
            val data = (value as SuccessState<*>).data as LoginState
            val shown = current as? PasswordLoginState
            // If an error is shown and the store re-emits the same phone and password, edited is
            // false and the error stays; typing one character makes it true and clears the error.
            val edited = shown == null || shown.phone != data.phone || shown.password != data.password
            // With phoneLength 10, a 10-character phone and password "a" enable the button; a
            // 9-character phone or an empty password disables it.
            PasswordLoginState(
                loading = shown?.loading ?: false,
                phone = data.phone,
                password = data.password,
                loginButtonEnabled = data.phone.length == data.phoneLength && data.password.isNotEmpty(),
                error = if (edited) null else shown?.error,
                captchaConfig = data.captchaConfig,
                showCaptcha = shown?.showCaptcha ?: false,
            )
        }
    }
}
