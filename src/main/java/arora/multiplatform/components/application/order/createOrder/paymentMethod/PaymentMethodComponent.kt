package arora.multiplatform.components.application.order.createOrder.paymentMethod

import app.cart.state.CartComponent
import data.store.StateHolder

/**
 * Payment method part of order creation: showSelect opens the chooser and onDismiss closes it.
 */
interface PaymentMethodComponent {
    fun showSelect()
    fun onDismiss()

    val paymentMethod: StateHolder
    val selectedMethod: CartComponent
    val methodDetails: StateHolder
}
