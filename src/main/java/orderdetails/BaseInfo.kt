/*
 * Order id plus labelled header rows; the comment row is optional.
 */
package orderdetails

internal data class BaseInfo(
    val id: String,
    val deliveryTarget: OrderRow,
    val orderNumber: OrderRow,
    val orderStatus: OrderRow,
    val comment: OrderRow?,
)
