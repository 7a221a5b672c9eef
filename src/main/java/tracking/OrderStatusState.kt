package tracking

import app.order2.ScreenState
import app.order3.OrderStatus

/**
 * The tracked status of one order; statusTitle is null when the server sends a blank title.
 */
data class OrderStatusState(
    val courierLocation: ScreenState?,
    val number: String,
    val statusTitle: String?,
    val status: OrderStatus,
)
