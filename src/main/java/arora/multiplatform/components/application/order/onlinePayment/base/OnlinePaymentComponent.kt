/*
 * Declares state, paymentUrl, close and a Boolean-returning onPay for online payment.
 */
package arora.multiplatform.components.application.order.onlinePayment.base

import data.store.StateHolder

interface OnlinePaymentComponent {
    val state: StateHolder<*>
    val paymentUrl: String
    fun close()
    fun onPay(url: String): Boolean
}
