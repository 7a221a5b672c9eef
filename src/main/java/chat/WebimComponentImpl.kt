package chat

import arora.multiplatform.components.application.contacts.webim.WebimComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackCallback
import configuration.Configuration2
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import localization.AppLocalization
import localization.contacts.WebimChatLocalization
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The contacts page's support chat: whether the configuration turns it on, its account, its texts,
 * and whether it is open over the page. Back closes it while open.
 */
class WebimComponentImpl(componentContext: ComponentContext) :
    WebimComponent,
    ComponentContext by componentContext,
    KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()
    private val configurationProvider: ConfigurationProvider by inject()

    val resources: AppLocalization = localizationProvider.translations
    val strings: WebimChatLocalization = resources.webimChat

    /** The chat settings of the configuration at the page's making. */
    private val settings = (configurationProvider.config.value as Configuration2).contacts.webimChat
    val enabled: Boolean = settings.webimEnabled
    val accountName: String = settings.webimAccountName

    private val _isOpen = MutableValue(false)
    val isOpen: Value<Boolean> = _isOpen

    private val backCallback = BackCallback(isEnabled = false) { onGoBack() }

    init {
        backHandler.register(backCallback)
    }

    override fun open() {
        _isOpen.value = true
        backCallback.isEnabled = true
    }

    override fun onGoBack() {
        _isOpen.value = false
        backCallback.isEnabled = false
    }
}
