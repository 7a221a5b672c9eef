package app.auth.components

import app.auth2.InitialLoginState
import auth.ui.state.LoginLocalization
import app.collectors.ForwardingCollector
import app.promocode.StateMapper
import app.render.StateRenderer
import arora.multiplatform.components.application.authV2.base.AuthLoginComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import mvi.store.user.auth.v2.login.AuthLoginStore
import mvi.store.user.auth.v2.login.ChangePasswordIntent
import mvi.store.user.auth.v2.login.ChangePhoneIntent
import mvi.store.user.auth.v2.login.LoginIntent
import org.koin.core.component.get
import org.koin.core.component.inject

class AuthLoginComponentImpl(
    componentContext: ComponentContext,
    val onBack: () -> Unit,
    val onForgot: () -> Unit,
    val onRegister: () -> Unit,
) : StatefulComponent(componentContext, InitialLoginState), AuthLoginComponent {

    private val configComponent: ConfigurationProvider by inject()

    /**
     * Labels and phone settings are read once, at construction, into one localization object.
     */
    private val formState = run {

        val phoneAuthentication = configComponent.config.value.arora.phoneAuthentication

        val title = stringProvider.authV2.commonStrings.title

        with(stringProvider.authV2.authLoginStrings) {
            LoginLocalization(
                title,
                header,
                flatLabel,
                focusedLabel,
                errorLabel,
                forgotPasswordButton,
                passwordButton,
                registerButton,
                phoneAuthentication.description,
                phoneAuthentication.name,
                phoneAuthentication.id.toString(),
            )
        }
    }

    /**
     * The store is fetched from Koin on first use, never during construction.
     */
    private val storeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AuthLoginStore>() }

    val loginStore: AuthLoginStore get() = storeLazy.value

    init {
        // State and effects are collected in two separate coroutines, so one waiting never blocks
        // the other.
        scope.launch {
            loginStore.state.collect(ForwardingCollector(StateRenderer(22, this@AuthLoginComponentImpl), 15))
        }
        scope.launch { loginStore.effects().collect(AuthLoginEffectCollector(this@AuthLoginComponentImpl)) }
    }

    /**
     * The override only updates local state and does not call the onRegister callback.
     */
    override fun onRegister() {
        updateState(StateMapper(7))
    }

    override fun onForgotPassword() {
        onForgot()
    }

    override fun onLoginSubmit() {
        // Submitting login calls onBack; the store is not told about it here.
        onBack.invoke()
    }

    /**
     * The value given as phone goes to the store as a ChangePhoneIntent.
     */
    override fun onEmailChanged(phone: String) {
        loginStore.dispatch(ChangePhoneIntent(phone))
    }

    override fun onBack() {
        NavigationHub.launchEvent()
    }

    override fun onPasswordChanged(token: String) {
        // State is mapped before the intent is sent, so the UI changes before the login starts.
        updateState(StateMapper(8))
        // The component scope goes with the intent, so the login work is tied to this component.
        loginStore.dispatch(LoginIntent(token, scope))
    }

    override fun onPhoneChanged(password: String) {
        // The value given as password goes to the store as a ChangePasswordIntent.
        loginStore.dispatch(ChangePasswordIntent(password))
    }
}
