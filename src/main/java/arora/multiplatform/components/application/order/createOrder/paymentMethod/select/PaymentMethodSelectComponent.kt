package arora.multiplatform.components.application.order.createOrder.paymentMethod.select

import app.order.paymentmethod.PaymentMethod
import data.store.StateHolder

/**
 * List of payment methods; selectMethod applies a choice and dismiss closes without one.
 */
interface PaymentMethodSelectComponent {
    val methods: StateHolder
    fun selectMethod(method: PaymentMethod)
    fun dismiss()
}
