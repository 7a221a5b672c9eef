package app.notification

import arora.multiplatform.components.application.order.createOrder.receiveCheck.ReceiveCheckMethodComponent
import com.arkivanov.decompose.ComponentContext
import configuration.Configuration2
import coroutines.createLifecycleScope
import data.store.StateHolder
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import mvi.store.clientState.ChangeReceiptSendType
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import order.ReceiptSendType
import order.localization.ReceiveCheckMethodLocalization
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The create-order page's receipt block: the channels come from the order form configuration,
 * the chosen channel and recipient from the client state's order data; each choice or input is
 * written back to the client state.
 */
class ReceiveCheckDefaultComponent(
    componentContext: ComponentContext,
) : ReceiveCheckMethodComponent, ComponentContext by componentContext, KoinComponent {

    private val clientStateStore: ClientStateStore by inject()
    private val configurationProvider: ConfigurationProvider by inject()
    private val localizationProvider: LocalizationProvider by inject()

    val mutableState = StateHolder(SelectionModel("", emptyList(), null, "", null))

    override val state: StateHolder<SelectionModel> = mutableState

    override val validation: ReceiveCheckMethodLocalization
        get() = localizationProvider.translations.receiveCheckMethod

    init {
        createLifecycleScope().launch {
            combine(
                clientStateStore.state,
                configurationProvider.config.filterIsInstance<Configuration2>(),
            ) { clientState, configuration ->
                toSelectionModel(clientState, configuration, validation)
            }.collect { model -> mutableState.update { model } }
        }
    }

    override fun onMethodSelected(method: NotificationChannel2) {
        mutableState.update { it.copy(selected = method.channel, recipient = "") }
        clientStateStore.dispatch(ChangeReceiptSendType(method.channel, ""))
    }

    /** The phone the receipt goes to by SMS. */
    override fun onPinInput(pin: String) {
        mutableState.update { it.copy(recipient = pin) }
        clientStateStore.dispatch(ChangeReceiptSendType(ReceiptSendType.SMS, pin))
    }

    /** The e-mail the receipt goes to. */
    override fun onCheckInput(checkInput: String) {
        mutableState.update { it.copy(recipient = checkInput) }
        clientStateStore.dispatch(ChangeReceiptSendType(ReceiptSendType.EMAIL, checkInput))
    }
}

/**
 * The receipt block for a client state and the configuration: the offered channels in the
 * configuration's order, labelled from the localization; DEFAULT is not a channel to choose.
 */
internal fun toSelectionModel(
    clientState: ClientStateStore.State,
    configuration: Configuration2,
    texts: ReceiveCheckMethodLocalization,
): SelectionModel {
    val channels = configuration.order.form.receiptSendTypes
        .filterIsInstance<ReceiptSendType>()
        .mapNotNull { type ->
            when (type) {
                ReceiptSendType.EMAIL -> ReceiptChannel(texts.emailLabel, type)
                ReceiptSendType.SMS -> ReceiptChannel(texts.phoneLabel, type)
                ReceiptSendType.PRINT -> ReceiptChannel(texts.paperLabel, type)
                else -> null
            }
        }
    val orderData = (clientState as? ClientStateData)?.clientState?.stateOrderData
    return SelectionModel(
        title = texts.title,
        channels = channels,
        selected = orderData?.receiptSendType,
        recipient = orderData?.receiptRecipient.orEmpty(),
        localization = texts,
    )
}
