/*
 * Send-order state for an order whose online payment is being processed, identified by its id,
 * number and order status.
 */
package mvi.store.order.sendOrder

import app.order3.OrderStatus

data class OnlinePaymentProcessingState (
    val orderId: String,
    val orderNumber: Int,
    val orderStatus: OrderStatus
): SendOrderStore.State {
    override fun toString(): String =
        "OnlinePaymentProcessing(orderId=$orderId, orderNumber=$orderNumber, orderStatus=$orderStatus)"
}
