package app.order.button2

import app.localization.Localization
import app.order.button.CheckoutStage
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import com.arkivanov.decompose.ComponentContext
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.order.orderButton.OrderButtonStore
import mvi.store.order.orderButton.OrderButtonStoreState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The create-order page's order button: shows the order button store's state and passes presses
 * on through [price], the click flow the page collects.
 */
class OrderButtonPresenter(
    componentContext: ComponentContext,
) : OrderButtonComponent, ComponentContext by componentContext, KoinComponent {
    private val store: OrderButtonStore by inject()
    private val localization: LocalizationProvider by inject()

    private val componentScope = createLifecycleScope()

    override val profileState: MutableStateFlow<OrderButtonModel> =
        MutableStateFlow(toOrderButtonModel(null, localization.translations))

    override val price: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    init {
        store.start(componentScope)
        componentScope.launch {
            store.state.collect { state ->
                val model = toOrderButtonModel(state as? OrderButtonStoreState, localization.translations)
                updateState { model }
            }
        }
    }

    fun updateState(reducer: (OrderButtonModel) -> OrderButtonModel) {
        profileState.update(reducer)
    }

    override fun onClick2() {
        price.tryEmit(Unit)
    }
}

/**
 * Maps the order button store's state to the button; null (the store's LoadingState) shows a
 * disabled, loading button without a sum.
 */
fun toOrderButtonModel(state: OrderButtonStoreState?, texts: Localization): OrderButtonModel {
    val strings = texts.orderButton
    return OrderButtonModel(
        isEnabled = state?.isEnabled ?: false,
        // Online payment is paid after sending, so that stage reads "pay".
        buttonText = when (state?.stage) {
            CheckoutStage.PAYMENT -> strings.payOrderButton
            else -> strings.sendOrderButton
        },
        shouldAnimate = false,
        priceLabel = strings.priceLabel,
        priceValue = state?.let { texts.formatPriceSuffixed(it.sum) } ?: "",
        isLoading = state?.isLoading ?: true,
    )
}
