/*
 * Backs payment method selection for an order terminal. methods exposes paymentMethodsFlow, which
 * starts as PaymentMethodsLoading. selectMethod first runs onMethodSelected, then maps the chosen
 * method to a PaymentType and dispatches ChangePaymentType to the store.
 */
package app.terminal.state

import app.cabinet.changepassword.DependencyProvider
import app.holder.ApiException
import app.order.paymentmethod.Card
import app.order.paymentmethod.Cash
import app.order.paymentmethod.Online
import app.order.paymentmethod.PaymentMethod
import app.order.paymentmethod.SBP
import app.order.paymentmethod.Unselected
import order.PaymentType
import app.ui.common.ComposeHelpers
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import kotlinx.coroutines.launch
import mvi.store.order.orderTerminal.ChangePaymentType
import mvi.store.order.orderTerminal.OrderTerminalStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LocalizationScopeProvider(
    componentContext: ComponentContext,
    private val onMethodSelected: () -> Unit,
    private val orderTerminalStore: OrderTerminalStore
) : PaymentMethodSelectComponent, ComponentContext by componentContext, KoinComponent {
    private val lazyService: Lazy<DependencyProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Scope for the collection started from init.
     */
    private val scope = ComposeHelpers.createLifecycleScope(this)

    /**
     * Holds a BirthdayField; PaymentMethodsData is one such subtype carrying the loaded list.
     */
    private val paymentMethodsFlow = MutableValue<BirthdayField>(PaymentMethodsLoading)

    override val methods = paymentMethodsFlow

    init {
        dismiss()
    }

    override fun selectMethod(method: PaymentMethod) {
        // Runs before the type mapping, so the callback fires even when an unlisted method makes
        // the when throw.
        onMethodSelected.invoke()
        // Unselected dispatches a null payment type. Any other unlisted subclass
        // throws ApiException, and nothing is dispatched.
        val paymentType = when (method) {
            is Card -> PaymentType.CARD
            is Cash -> PaymentType.CASH
            is Online -> PaymentType.CARD_ONLINE
            is SBP -> PaymentType.SBP
            is Unselected -> null
            else -> throw ApiException()
        }
        // Each selection that maps successfully dispatches exactly one intent; the store decides
        // what the type change means.
        val intent = ChangePaymentType(paymentType)
        orderTerminalStore.dispatch(intent)
    }

    override fun dismiss() {
        scope.launch {
            orderTerminalStore.state.collect {

            }
        }
    }
}
