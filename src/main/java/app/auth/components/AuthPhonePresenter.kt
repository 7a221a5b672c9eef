package app.auth.components

import arora.multiplatform.components.application.authV2.base.AuthPhoneComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OpenDocumentCommand
import auth.ui.state.AuthVariantsLocalization
import auth.ui.state.ButtonType
import auth.ui.state.PhoneLoginState
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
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
import text.PeriodText

class AuthPhonePresenter(
        componentContext: ComponentContext,
        internal val onResult: (Any?) -> Unit,
        stage: AuthScreen,
        private val onBackAction: () -> Unit,
) : StatefulComponent<PhoneLoginState>(
    componentContext,
    PhoneLoginState.Initial,
), AuthPhoneComponent {

    private val configLazy = inject<ConfigurationProvider>()

    // The default auth flow uses the registration store.
    private val storeLazy = inject<AuthStore>(named(if (stage == AuthScreen.DEFAULT_AUTH) AuthScreen.REGISTER else stage))

    fun getStore(): AuthStore  = storeLazy.value

    /**
     * Null until a channel button is tapped.
     */
    private var selectedMethod: MessageChannel? = null

    /**
     * Texts are read once at construction and do not follow later localization or configuration
     * changes.
     */
    val state2: AuthVariantsLocalization = AuthVariantsLocalization(
        method = when (stage) {
            AuthScreen.LOGIN -> getLocalizationProvider().translations.stageTitles.login
            AuthScreen.REGISTER -> getLocalizationProvider().translations.stageTitles.register
            AuthScreen.RESET_PASSWORD -> getLocalizationProvider().translations.stageTitles.resetPassword
            AuthScreen.DEFAULT_AUTH -> getLocalizationProvider().translations.stageTitles.defaultAuth
        },
        title = getLocalizationProvider().translations.phoneScreen.title,
        mail = getLocalizationProvider().translations.phoneScreen.mail,
        mailHelper = getLocalizationProvider().translations.common.mailHelper,
        phone = getLocalizationProvider().translations.phoneScreen.phone,
        period = getLocalizationProvider().translations.period.run { PeriodText(first, second) },
        support = (configLazy.value.getConfig().value as Configuration2).run { application.contacts.support },
        supportLabel = (configLazy.value.getConfig().value as Configuration2).run { application.contacts.supportLabel }.toString(),
        privacy = (configLazy.value.getConfig().value as Configuration2).run { application.contacts.privacy }
    )

    /**
     * The timer scope is handed over before the collectors start, so the store has its scope
     * before any state or effect is collected.
     */
    init {
        // The store's timer runs in this component's scope, so it stops when this component's
        // lifecycle ends.
        getStore().dispatch(SetTimerScopeIntent(scope))
        scope.launch { collectStoreState(this@AuthPhonePresenter) }
        scope.launch { collectStoreEffect(this@AuthPhonePresenter) }
    }

    override fun onCountrySelected(buttonType: ButtonType) {
        // The cast throws if the model is still Initial, so this must only be reached after the
        // store has produced a Data state.
        val data = model.value as PhoneLoginState.Data

        // Un-accenting every button and then accenting the tapped type leaves exactly one accented
        // button per tapped type, so a second tap never leaves two buttons highlighted.
        val updatedButtons = data.buttons.map { if (it.accent) it.copy(accent = false) else it }.let { btns ->
            btns.map { if (it.type == buttonType) it.copy(accent = true) else it }
        }
        selectedMethod = when (buttonType) {
            ButtonType.Call -> MessageChannel.Call
            ButtonType.SMS -> MessageChannel.SMS
            ButtonType.Telegram -> MessageChannel.Telegram
        }

        updateModel { (it as PhoneLoginState.Data).copy(buttons = updatedButtons) }
    }

    override fun onPhoneChanged(phone: String) {
        getStore().dispatch(
            ChangePhoneIntent(phone)
        )
    }


    override fun onBack() = onBackAction()

    override fun onCodeChanged(token: String) {
        // Nothing is requested until a channel has been picked; with no selection the token is
        // dropped silently.
        selectedMethod?.let { method ->
            updateModel { PhoneLoginState.Initial }
            getStore().dispatch(
                RequestCodeIntent(token, method)
            )
        }
    }

    override fun onSubmit() {
        NavigationHub.navigate(OpenDocumentCommand(2))
    }
}
