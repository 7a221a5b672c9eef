/*
 * Holds everything the last-order card shows for a loaded order, with the status text and the time
 * strings already localized.
 */
package app.orderdetails

import app.badge.OrderStatusBadge
import app.order3.OrderStatus

internal data class OrderInfoModel(
    val orderId: String,
    val status: OrderStatus,
    val orderNumber: String,
    val orderTime: String,
    val orderStatus: OrderStatusBadge,
    val deliveryTimeTitle: String,
    val deliveryTime: String?,
    val detailButtonText: String,
) : OrderInfoState() {
    /**
     * Prints the fields under the name Data.
     */
    override fun toString(): String =
        "Data(orderId=$orderId, status=$status, orderNumber=$orderNumber, orderTime=$orderTime, " +
            "orderStatus=$orderStatus, deliveryTimeTitle=$deliveryTimeTitle, deliveryTime=$deliveryTime, " +
            "detailButtonText=$detailButtonText)"
}
