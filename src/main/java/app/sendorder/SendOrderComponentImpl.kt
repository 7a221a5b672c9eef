/*
 * Drives the order sending screen by mirroring an injected SendOrderStore's state into the UI
 * model. When the store emits a payment effect, it opens one of two payment slots. Sending starts
 * as soon as the component is created. Button taps can reopen the payment page, retry through
 * RetrySend or leave through NavigationHub. A payment end closes its slot and sends ResumePayment,
 * and all store calls run in componentScope.
 */
package app.sendorder

import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.order.sendOrder.OnlinePaymentWaitingState
import mvi.store.order.sendOrder.RetrySend
import mvi.store.order.sendOrder.SendOrderStore
import mvi.store.order.sendOrder.StartSend
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import coroutines.createLifecycleScope
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.Model
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.OrderProgressType.Creating as CreatingState
import com.arkivanov.decompose.router.slot.activate
import mvi.store.order.sendOrder.ResumePayment
import mvi.store.order.sendOrder.ShowExternalLinkEffect
import mvi.store.order.sendOrder.ShowHtmlFormEffect
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.Button
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.ButtonType
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OrderDetailsScreen
import payment.NavigationType

internal class SendOrderComponentImpl(
    componentContext: ComponentContext,
) : SendOrderComponent, ComponentContext by componentContext, KoinComponent {

    private val store: SendOrderStore by inject()
    private val localization: LocalizationProvider by inject()

    private val componentScope = this.createLifecycleScope()

    /**
     * The title is read once, and this initial model is shown only until the first store state
     * replaces it.
     */
    private val title = localization.translations.orderCreating.title
    private val state = MutableValue<Model>(Model(progressType = CreatingState(true), title = title))
    override val stateView: Value<Model> = state


    private val onlinePaymentNavigation = SlotNavigation<OnlinePaymentConfig>()
    /**
     * No serializer is passed, so the slot configuration is not saved with component state; the
     * back button closes the slot.
     */
    internal val onlinePaymentSlot =
        childSlot(
            source = onlinePaymentNavigation,
            serializer = null,
            key = "ONLINE_PAYMENT",
            handleBackButton = true,
            childFactory = onlinePaymentChildFactory(this)
        )

    /**
     * This slot serves HTML form payments, and its key must differ from the online payment slot's
     * key.
     */
    private val spbPaymentNavigation = SlotNavigation<SpbPaymentConfig>()
    internal val spbPaymentSlot =
        childSlot(
            source = spbPaymentNavigation,
            serializer = null,
            key = "SPB_ONLINE_PAYMENT",
            handleBackButton = true,
            childFactory = spbPaymentChildFactory(this)
        )


    init {
        componentScope.launch {
            // Each store state replaces the whole model, overwriting a Creating(false) set earlier
            // by send or bindChannel.
            store.state.collect { sto ->
                state.value = sto.asUI(localization)
            }
        }
        // The store reports errors as states, not effects.
        componentScope.launch {
            // A missing link or form throws inside this collector, while a missing order id or
            // number falls back to an empty string or -1.
            store.effects.collect { effect ->
                when (effect) {
                    is ShowExternalLinkEffect -> onlinePaymentNavigation.activate(
                        OnlinePaymentConfig(
                            effect.orderId ?: "",
                            effect.orderNumber ?: -1,
                            effect.link ?: throw IllegalArgumentException("Payment url is needed"),
                        )
                    )

                    is ShowHtmlFormEffect -> spbPaymentNavigation.activate(
                        SpbPaymentConfig(
                            effect.orderId ?: "",
                            effect.orderNumber ?: -1,
                            effect.form ?: throw IllegalArgumentException("Form is needed"),
                        )
                    )
                }
            }
        }
        componentScope.launch {
            // The send starts on creation, without waiting for user action.
            store.process(StartSend)
        }
    }

    override fun send() {
        // Progress switches to Creating(false) only while the store waits for an online payment;
        // the online slot closes in every case.
        if (store.state.value is OnlinePaymentWaitingState) state.update { it.copy(progressType = CreatingState(false)) }
        onlinePaymentNavigation.navigate(transformer = { null }, onComplete = { _, _ -> })
    }

    /**
     * Marks progress as Creating(false), closes the given slot and then asks the store to retry.
     * The Repeat button passes the online slot, so an open Spb slot stays open.
     */
    fun bindChannel(hostNavigation: SlotNavigation<*>) {
        state.update { it.copy(progressType = CreatingState(false)) }
        hostNavigation.navigate(transformer = { null }, onComplete = { _, _ -> })
        componentScope.launch {
            store.process(RetrySend)
        }
    }

    /** Sends the order (the component also starts it when created). */
    override fun dispatchSubmitOrder() {
        componentScope.launch {
            store.process(StartSend)
        }
    }

    /**
     * A payment child reached a completion path: its slot closes and the store checks the
     * payment of the order already sent.
     */
    fun onAction(action: Action) {
        when (action) {
            is Action.OnOnlinePaymentEnd -> onlinePaymentNavigation.navigate(transformer = { null }, onComplete = { _, _ -> })
            is Action.OnSpbPaymentEnd -> spbPaymentNavigation.navigate(transformer = { null }, onComplete = { _, _ -> })
        }
        // ResumePayment is sent after either kind of payment end, once the slot is closed.
        componentScope.launch {
            store.process(ResumePayment)
        }
    }

    /** A progress screen button was tapped. */
    fun send(button: Button) {
        // PaymentLink does nothing unless the store is in OnlinePaymentWaitingState; otherwise the
        // payload becomes the URL or the form, depending on the navigation type.
        when (val type = button.type) {
            // The page of the payment the store waits for, opened again
            ButtonType.PaymentLink -> (store.state.value as? OnlinePaymentWaitingState)?.let {
                when (it.type) {
                    NavigationType.ExternalLink ->
                        onlinePaymentNavigation.activate(OnlinePaymentConfig(it.orderId, it.orderNumber, it.payload))
                    NavigationType.HtmlForm ->
                        spbPaymentNavigation.activate(SpbPaymentConfig(it.orderId, it.orderNumber, it.payload))
                }
            }
            ButtonType.Repeat -> bindChannel(onlinePaymentNavigation)
            // Both buttons go back one screen, and TrackOrder opens the order id carried by its
            // button type.
            ButtonType.ChangeOrder, ButtonType.ReturnToCheckout -> NavigationHub.navigate(NavigationHub.Back)
            is ButtonType.TrackOrder -> NavigationHub.navigate(OrderDetailsScreen(type.orderId))
            ButtonType.GoToMenu -> NavigationHub.navigate(NavigationHub.BackToRoot)
        }
    }

    /** A payment sheet was swiped away: its page closes, the store still waits for the payment. */
    fun onPaymentSlotDismiss() {
        // Both slots are cleared because either one may be open, and clearing an empty slot leaves
        // it empty.
        onlinePaymentNavigation.navigate(transformer = { null }, onComplete = { _, _ -> })
        spbPaymentNavigation.navigate(transformer = { null }, onComplete = { _, _ -> })
    }
}
