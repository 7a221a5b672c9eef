/*
 * Price breakdown rows: sum and total are non-null, every other row nullable.
 */
package orderdetails

internal data class OrderPrice(
    val orderSum: OrderRow,
    val discount: OrderRow?,
    val pointsAccrual: OrderRow?,
    val pointsWriteOff: OrderRow?,
    val deliveryPrice: OrderRow?,
    val totalPrice: OrderRow,
    val serviceFee: OrderRow?,
    val priorityService: OrderRow?,
)
