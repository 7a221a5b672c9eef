/*
 * Keeps the payment method chooser in step with the order terminal store: for the component's
 * lifecycle it collects the store's state and maps each one through toPaymentMethodSelectState
 * into methods, which holds PaymentMethodSelectInitial until the first state arrives. A pick turns
 * the method into a PaymentType and dispatches ChangePaymentType to the same store. Both a pick
 * and dismiss call onClose, and a pick calls it before dispatching.
 */
package app.order.paymentmethod

import app.coroutines.ComponentScope
import app.coroutines.createLifecycleScope
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.order.orderTerminal.ChangePaymentType
import mvi.store.order.orderTerminal.OrderTerminalStore
import order.PaymentType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import paymentmethodselect.PaymentMethodSelectInitial
import paymentmethodselect.PaymentMethodSelectState

/**
 * The payment method chooser the payment block opens in its slot: lists the methods the order's
 * terminal takes; a pick sets the order's payment type and, like dismiss, closes the chooser.
 */
class ChangePaymentMethodComponentImpl(
    componentContext: ComponentContext,
    private val onClose: () -> Unit,
) : PaymentMethodSelectComponent,
    ComponentContext by componentContext,
    KoinComponent {
    private val orderTerminalStore by inject<OrderTerminalStore>()
    private val localizationProvider by inject<LocalizationProvider>()
    private val scope: ComponentScope = createLifecycleScope()

    override val methods = StateHolder<PaymentMethodSelectState>(PaymentMethodSelectInitial)

    init {
        scope.launch {
            orderTerminalStore.state.collect { terminal ->
                methods.value = toPaymentMethodSelectState(terminal, localizationProvider.translations.paymentMethod)
            }
        }
    }

    override fun selectMethod(method: PaymentMethod) {
        onClose()
        // Unselected maps to null, so picking it dispatches ChangePaymentType with no payment
        // type.
        val paymentType = when (method) {
            is Card -> PaymentType.CARD
            is Cash -> PaymentType.CASH
            is Online -> PaymentType.CARD_ONLINE
            is SBP -> PaymentType.SBP
            is Unselected -> null
        }
        // The server codes the chooser listed come back here as PaymentType values, so a Cash
        // built from code 1 dispatches PaymentType.CASH.
        orderTerminalStore.dispatch(ChangePaymentType(paymentType))
    }

    override fun dismiss() {
        onClose()
    }
}
