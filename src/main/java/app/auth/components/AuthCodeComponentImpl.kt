/*
 * Turns the shared phone-verification store's state into the code-entry step's screen state, and
 * forwards the screen's actions back to that store. On creation, a coroutine in the component's
 * scope collects the AuthStore state. Each emission goes through toCodeEntryState, together with
 * the step currently shown. The store is passed in by the caller, so this step reads the same
 * state that the step which created the store has already filled. Screen callbacks dispatch
 * intents to that store, call the onBack lambda, or navigate through NavigationHub.
 */
package app.auth.components

import app.auth2.InitialCodeState
import app.auth2.PhoneVerificationState
import app.notify.MessageChannel
import arora.multiplatform.components.application.authV2.base.AuthCodeComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OpenDocumentCommand
import auth.localization.AuthPrivacyLocalization
import auth.ui.state.AuthStep
import auth.ui.state.CodeEntryError
import auth.ui.state.CodeEntryState
import autherrors.AuthErrorFormatter
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import configuration.Configuration2
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.auth.v2.common.ChangeCodeIntent
import mvi.store.user.auth.v2.common.RequestResendCodeIntent
import org.koin.core.component.inject

/**
 * The state starts as InitialCodeState and is replaced as soon as the store's first state is
 * collected.
 */
class AuthCodeComponentImpl(
    componentContext: ComponentContext,
    private val authStore: AuthStore,
    private val onBack: () -> Unit,
) : StatefulComponent<AuthStep>(componentContext, InitialCodeState), AuthCodeComponent {

    private val configComponent: ConfigurationProvider by inject()

    /**
     * Read once at construction; the cast throws a ClassCastException if the current configuration
     * value is not a Configuration2.
     */
    private val config = (configComponent.config.value as Configuration2).aroraConfiguration.phoneConfiguration

    private val localization = localizationProvider.translations.authCode

    /** The screen's own texts: its title, the privacy notice and the confirm button. */
    val texts = CodeTexts(
        localizationProvider.translations.authTitles.code,
        localizationProvider.translations.authPrivacy,
        localizationProvider.translations.authLogin.loginButton,
    )

    /** The captcha a resend needs; null when the restaurant has none. */
    private val captchaConfig = signInCaptchaConfig()

    init {
        scope.launch {
            // The cast throws for any store state that is not a PhoneVerificationState;
            // updateState hands the step currently shown in as the receiver.
            authStore.state.collect { value -> updateState { toCodeEntryState(value as PhoneVerificationState, this) } }
        }
    }

    /**
     * The screen state for the store's [state]: resend is offered once the countdown is over, and
     * the bot button when the code went through Telegram. An open captcha stays open.
     */
    private fun toCodeEntryState(state: PhoneVerificationState, current: AuthStep): AuthStep {
        // Without a captcha configuration, every store update yields CodeEntryError, so the code
        // form is never shown.
        val captcha = captchaConfig ?: return CodeEntryError("Yandex captcha key is unimplemented")
        // With timer 30, the resend text becomes the resend label followed by " (30)" and the
        // button is disabled; with timer null and not loading, it shows the bare label and is
        // enabled; a null codeLength becomes 0.
        return CodeEntryState(
            loading = state.loading,
            subtitle = localization.subtitle,
            phone = config.countryCodeDisplayValue + state.phone,
            code = state.code,
            codeLength = state.codeLength ?: 0,
            error = state.error?.let { AuthErrorFormatter.format(it, localizationProvider.translations.authErrors) },
            infoMessage = null,
            resendCodeButtonText = state.timer?.let { "${localization.resendButton} ($it)" } ?: localization.resendButton,
            resendCodeButtonEnabled = !state.loading && state.timer == null,
            showCaptcha = (current as? CodeEntryState)?.showCaptcha ?: false,
            captchaConfig = captcha,
            showTelegramButton = state.authVariant == MessageChannel.Telegram,
        )
    }

    override fun onBack() {
        onBack.invoke()
    }

    override fun onCodeInput(token: String) {
        // If the store is not in verification state, or has no channel yet, nothing is dispatched.
        val verification = authStore.state.value as? PhoneVerificationState
        val authVariant = verification?.authVariant
        if (authVariant != null) {
            // The token is sent together with the channel the store last used, so the request goes
            // out over that same channel.
            authStore.dispatch(RequestResendCodeIntent(token, authVariant))
        }
    }

    override fun submit() {
        // Only navigates; nothing is dispatched to the store.
        NavigationHub.navigate(OpenDocumentCommand(2))
    }

    override fun showError(code: String) {
        // The new code reaches the screen only through the store's next state, via the collector
        // started in init.
        val intent = ChangeCodeIntent(code)
        authStore.dispatch(intent)
    }
}

/** The fixed texts of the code step. */
data class CodeTexts(val title: String, val privacy: AuthPrivacyLocalization, val confirmButton: String)
