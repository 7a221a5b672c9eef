/*
 * Drives the order's payment-method section. It resolves the terminal store and localization
 * through Koin and mirrors each store state into an observable UI state. It also owns a slot that
 * shows the change-method child. The collector starts in init on a scope created from this
 * component's lifecycle. showSelect activates the slot with the Unit configuration, and onDismiss,
 * which is also handed to the child as its callback, dismisses it.
 */
package app.order.paymentmethod

import app.coroutines.ComponentScope
import app.coroutines.createLifecycleScope
import app.cart.state.CartComponent as ActionComponent
import arora.multiplatform.components.application.order.createOrder.paymentMethod.PaymentMethodComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.order.orderTerminal.OrderTerminalStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaymentMethodComponentImpl(
    componentContext: ComponentContext,
) : PaymentMethodComponent,
    ComponentContext by componentContext,
    KoinComponent {
    /**
     * Resolved lazily on first access, which happens inside the coroutine launched in init.
     */
    private val orderTerminalStore by inject<OrderTerminalStore>()
    private val localizationProvider by inject<LocalizationProvider>()
    private val scope: ComponentScope = createLifecycleScope()
    /**
     * Starts as Initial until the collector below maps the terminal store's first state.
     */
    private val _paymentMethod = MutableValue<PaymentMethodUiState>(Initial)
    override val paymentMethod: Value<PaymentMethodUiState> = _paymentMethod
    /**
     * With Unit as the only configuration, the slot holds either no child or one child.
     */
    private val navigation = SlotNavigation<Unit>()
    /**
     * A null serializer means the slot's configuration is not saved, so after recreation it starts
     * empty. handleBackButton lets a back press dismiss the child.
     */
    override val selectedMethod: Value<ChildSlot<*, ChangePaymentMethodComponentImpl>> =
        childSlot(
            source = navigation,
            serializer = null,
            handleBackButton = true,
        ) { _, componentContext ->
            ChangePaymentMethodComponentImpl(componentContext, ::onDismiss)
        }

    /**
     * Decompose requires the child context key "Change" to be unique among this component's child
     * contexts.
     */
    override val methodDetails: ActionComponent =
        ActionComponent(1, componentContext.childContext("Change"))

    init {
        scope.launch {
            orderTerminalStore
                .state
                .collect { terminal ->
                    // Each store emission is mapped to the section's state (toPaymentMethodUiState),
                    // whose title is then the selected method's name.
                    _paymentMethod.update {
                        // The previous value is ignored, so each emission fully determines the
                        // section state.
                        when (val paymentMethod = toPaymentMethodUiState(terminal, localizationProvider.translations.paymentMethod)) {
                            is Data -> paymentMethod.copy(title = paymentMethod.selectedPaymentMethod.name)
                            else -> paymentMethod
                        }
                    }
                }
        }
    }

    override fun showSelect() {
        // Opens the change-method child, and onDismiss closes it again.
        navigation.activate(Unit)
    }

    override fun onDismiss() {
        navigation.dismiss()
    }
}
