/*
 * Declares a payment-method contract with two commands, showSelect and onDismiss. It also exposes
 * three observables: the paymentMethod UI state, a selectedMethod child slot and a CartComponent
 * as methodDetails.
 */
package arora.multiplatform.components.application.order.createOrder.paymentMethod

import app.cart.state.CartComponent
import app.order.paymentmethod.PaymentMethodUiState
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

interface PaymentMethodComponent {
    fun showSelect()
    fun onDismiss()

    val paymentMethod: Value<PaymentMethodUiState>
    val selectedMethod: Value<ChildSlot<*, ComponentContext>>
    val methodDetails: CartComponent
}
