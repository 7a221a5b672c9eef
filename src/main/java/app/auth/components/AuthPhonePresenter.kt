/*
 * Drives the phone-entry step of authentication. It builds the screen's labels once from
 * localization and phone configuration, forwards phone edits to an auth store picked by stage, and
 * requests a code. Picking a delivery button marks that button and opens the captcha. The
 * captcha's token then arrives through onCodeChanged, which sends the code request for the chosen
 * channel, so a code can only be requested once a channel has been picked.
 */
package app.auth.components

import arora.multiplatform.components.application.authV2.base.AuthPhoneComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OpenDocumentCommand
import auth.ui.state.AuthVariantsLocalization
import auth.ui.state.ButtonType
import auth.ui.state.ContactBaseState
import auth.ui.state.PhoneLoginState
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import app.order3.CaptchaConfig
import configuration.Configuration2
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.auth.v2.common.ChangePhoneIntent
import mvi.store.user.auth.v2.common.RequestCodeIntent
import mvi.store.user.auth.v2.common.SetTimerScopeIntent
import app.notify.MessageChannel
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import auth.AuthScreen

class AuthPhonePresenter(
        componentContext: ComponentContext,
        internal val onResult: (Any?) -> Unit,
        stage: AuthScreen,
        private val onBackAction: () -> Unit,
) : StatefulComponent<ContactBaseState>(
    componentContext,
    PhoneLoginState.Initial,
), AuthPhoneComponent {

    private val configLazy = inject<ConfigurationProvider>()

    // The default auth flow uses the registration store.
    private val storeLazy = inject<AuthStore>(named(if (stage == AuthScreen.DEFAULT_AUTH) AuthScreen.REGISTER else stage))

    /**
     * Resolves the store on first call. Init calls it, so the store is resolved during
     * construction.
     */
    fun getStore(): AuthStore  = storeLazy.value

    /**
     * Stays null until a button is picked and is never reset afterwards, so later tokens reuse the
     * last channel.
     */
    private var selectedMethod: MessageChannel? = null

    /**
     * Computed once at construction, so later configuration or language changes are not reflected.
     * For example, stage LOGIN gives the login title and DEFAULT_AUTH gives the SMS title.
     */
    val state2: AuthVariantsLocalization = run {
        val strings = localizationProvider.translations
        val phoneConfiguration = (configLazy.value.config.value as Configuration2).aroraConfiguration.phoneConfiguration
        AuthVariantsLocalization(
            title = when (stage) {
                AuthScreen.LOGIN -> strings.authTitles.login
                AuthScreen.REGISTER -> strings.authTitles.registerPhone
                AuthScreen.RESET_PASSWORD -> strings.authTitles.resetPasswordPhone
                AuthScreen.DEFAULT_AUTH -> strings.authTitles.smsPhone
            },
            phoneLabel = strings.authPhone.phoneLabel,
            phonePlaceholder = strings.authPhone.phonePlaceholder,
            authVariantsTitle = strings.authPhone.authVariantsTitle,
            loginButton = strings.authLogin.loginButton,
            privacy = strings.authPrivacy,
            phoneCountryCode = phoneConfiguration.countryCodeDisplayValue,
            phoneMask = phoneConfiguration.phoneMask,
            phoneMaskReplacementChar = phoneConfiguration.phoneMaskReplacementChar.toString(),
        )
    }

    /**
     * The captcha the code request needs, from the selected restaurant's key; null without a key.
     */
    internal val captchaConfig: CaptchaConfig? = signInCaptchaConfig()

    /** The channel picked, for the store state's mapping. */
    internal val selectedChannel: MessageChannel? get() = selectedMethod

    init {
        // The timer scope is dispatched before either collector is launched, so the store already
        // holds the component's scope when collection starts.
        getStore().dispatch(SetTimerScopeIntent(scope))
        scope.launch { collectStoreState() }
        scope.launch { collectStoreEffects() }
    }

    override fun onCountrySelected(buttonType: ButtonType) {
        // Requires the current state to be PhoneLoginState, or the cast fails.
        val data = state.value as PhoneLoginState

        // Clears every accent, then accents the buttons of the picked type. For example, with SMS
        // accented and Call picked, SMS becomes plain and Call accented.
        val updatedButtons = data.buttons.map { if (it.accent) it.copy(accent = false) else it }.let { btns ->
            btns.map { if (it.type == buttonType) it.copy(accent = true) else it }
        }
        selectedMethod = when (buttonType) {
            ButtonType.Call -> MessageChannel.Call
            ButtonType.SMS -> MessageChannel.SMS
            ButtonType.Telegram -> MessageChannel.Telegram
        }

        // The captcha opens with the choice: its answer comes back through onCodeChanged.
        updateState { (this as PhoneLoginState).copy(buttons = updatedButtons, showCaptcha = true) }
    }

    override fun onPhoneChanged(phone: String) {
        getStore().dispatch(
            ChangePhoneIntent(phone)
        )
    }


    override fun onBack() = onBackAction()

    override fun onCodeChanged(token: String) {
        selectedMethod?.let { method ->
            updateState { PhoneLoginState.Initial }
            getStore().dispatch(
                RequestCodeIntent(token, method)
            )
        }
    }

    override fun onSubmit() {
        // Navigates without reading the phone or the store.
        NavigationHub.navigate(OpenDocumentCommand(2))
    }
}
