package mvi.store.order.orderButton

import app.order.button.CheckoutStage
import app.order.button.ScreenState

/**
 * What the create-order button shows once the client state is loaded: whether the order is sent or
 * paid online, whether the button can be pressed, the sum to pay and whether data is still loading.
 */
data class OrderButtonStoreState(
    val stage: CheckoutStage,
    val isEnabled: Boolean,
    val sum: Double,
    val isLoading: Boolean,
) : ScreenState()
