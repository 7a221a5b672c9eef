/*
 * Processing result for SBP payment, with an order id, a pay URL, a status-check delay and a time
 * limit.
 */
package payment

import feature.order.orderProcessing.domain.model.ProcessingResult

data class SbpPaymentResult(
    val orderId: String,
    val payUrl: String,
    val checkStatusDelayMs: Double,
    val timeLimitMs: Double,
): ProcessingResult {
    override fun toString(): String =
        "SBP(orderId=$orderId, payUrl=$payUrl, checkStatusDelayMs=$checkStatusDelayMs, timeLimitMs=$timeLimitMs)"
}
