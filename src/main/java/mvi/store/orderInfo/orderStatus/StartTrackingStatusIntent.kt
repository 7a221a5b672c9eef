/*
 * Start request for order-status polling. It names the order, the milliseconds between fetches,
 * the scope to poll in, and the status already known, if there is one.
 */
package mvi.store.orderInfo.orderStatus

import kotlinx.coroutines.CoroutineScope
import app.order3.OrderStatus

data class StartTrackingStatusIntent(
    val orderId: String,
    val delay: Long = 10_000L,
    val coroutineScope: CoroutineScope,
    val currentStatus: OrderStatus? = null,
) : OrderStatusStore.Intent {
    override fun toString(): String =
        "StartTrackingStatus(orderId=$orderId, delay=$delay, coroutineScope=$coroutineScope, currentStatus=$currentStatus)"
}
