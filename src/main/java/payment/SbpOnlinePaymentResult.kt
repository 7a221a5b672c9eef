/*
 * Processing result that carries an SBP payment form as a plain string.
 */
package payment

import feature.order.orderProcessing.domain.model.ProcessingResult

data class SbpOnlinePaymentResult(
    val paymentForm: String,
): ProcessingResult {
    override fun toString(): String = "SPBOnlinePayment(paymentForm=$paymentForm)"
}
