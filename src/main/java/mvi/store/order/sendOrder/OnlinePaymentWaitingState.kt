/*
 * Send-order state for an order awaiting online payment, with a navigation type, a string payload
 * and a creation instant alongside the order's id and number.
 */
package mvi.store.order.sendOrder

import kotlinx.datetime.Instant
import payment.NavigationType

data class OnlinePaymentWaitingState (
    val orderId: String,
    val orderNumber: Int,
    val type: NavigationType,
    val payload: String,
    val created: Instant
): SendOrderStore.State {
    override fun toString(): String =
        "OnlinePaymentWaiting(orderId=$orderId, orderNumber=$orderNumber, type=$type, payload=$payload, created=$created)"
}
