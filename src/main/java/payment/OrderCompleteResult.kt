/*
 * Processing result that carries a success URL for a completed order.
 */
package payment

import feature.order.orderProcessing.domain.model.ProcessingResult

data class OrderCompleteResult(
    val successUrl: String
): ProcessingResult {
    override fun toString(): String = "OrderComplete(successUrl=$successUrl)"
}
