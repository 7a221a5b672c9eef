/*
 * Drives the order button from the client state store. The model starts enabled, with localized
 * text and an empty price value. In init, a coroutine in the component's lifecycle scope collects
 * the store's state. Each ClientStateData rewrites the price value, loading flag and enabled flag,
 * and any other state leaves the model unchanged. profileState exposes that same model flow, and a
 * click navigates to the create-order target.
 */
package order.button

import app.order.button2.OrderButtonModel
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import arora.multiplatform.utils.navigation.CreateOrderTarget
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import coroutines.createLifecycleScope
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent

class OrderButtonComponentImpl internal constructor(
    componentContext: ComponentContext,
    private val localization: LocalizationProvider,
    clientStateStore: ClientStateStore
) :
    OrderButtonComponent, ComponentContext by componentContext, KoinComponent {
    /**
     * Read once at construction, so the initial button text and price label come from the
     * translations as they were at that moment.
     */
    private val orderStrings = localization.translations.orderButton
    private val priceLabel = orderStrings.priceLabel

    /**
     * The model stays enabled with an empty price value until the first ClientStateData arrives.
     */
    private val buttonStateFlow: MutableStateFlow<OrderButtonModel> =
        MutableStateFlow(
            OrderButtonModel(
                isEnabled = true,
                buttonText = orderStrings.sendOrderButton,
                shouldAnimate = false,
                priceLabel = priceLabel,
                priceValue = ""
            )
        )

    /**
     * This is the same flow object as buttonStateFlow, so updates made in init reach readers of
     * profileState.
     */
    private val buttonState: MutableStateFlow<OrderButtonModel> = buttonStateFlow

    private val componentScope = createLifecycleScope()


    init {
        componentScope.launch {
            clientStateStore.state.collect { state ->
                when (state) {
                    is ClientStateData -> {
                        // update applies copy to the latest model, so buttonText, priceLabel and
                        // shouldAnimate keep their values; for example, an empty cart disables the
                        // button and a cart with one item enables it.
                        buttonStateFlow.update {
                            it.copy(
                                // The cart's money sum before discounts, in the app's currency sign.
                                priceValue = localization.translations.formatPriceSuffixed(
                                    state.cart.toPayWithMoney.amount
                                ),
                                // A loaded client state is never loading.
                                isLoading = false,
                                isEnabled = state.cart.content.isNotEmpty()
                            )
                        }
                    }

                    else -> {

                    }
                }

            }
        }
    }

    override val profileState: MutableStateFlow<OrderButtonModel>
        get() {
            return buttonState
        }

    private val clickEvents = MutableSharedFlow<Unit>()
    /**
     * Each read returns the same clickEvents instance; nothing in this class emits into it.
     */
    override val price: MutableSharedFlow<Unit>
        get() {
            return clickEvents
        }

    /**
     * Navigates to CreateOrderTarget without reading the button model.
     */
    override fun onClick2() {
        NavigationHub.navigate(
            CreateOrderTarget
        )
    }
}
