/*
 * Processing result that carries a pay URL for online payment.
 */
package payment

import feature.order.orderProcessing.domain.model.ProcessingResult

data class OnlinePaymentResult(
    val payUrl: String
): ProcessingResult {
    override fun toString(): String = "OnlinePayment(payUrl=$payUrl)"
}
