/*
 * Declares a selector contract: a PaymentMethodSelectState holder of methods, a selectMethod
 * command taking one PaymentMethod, and dismiss.
 */
package arora.multiplatform.components.application.order.createOrder.paymentMethod.select

import app.order.paymentmethod.PaymentMethod
import data.store.StateHolder
import paymentmethodselect.PaymentMethodSelectState

interface PaymentMethodSelectComponent {
    val methods: StateHolder<PaymentMethodSelectState>
    fun selectMethod(method: PaymentMethod)
    fun dismiss()
}
