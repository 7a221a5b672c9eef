/*
 * Delivery cost and minimum sum, each with a modified value; the free-delivery shortfall may be
 * null.
 */
package app.cart4

data class DeliveryPaymentInfo(
     val freeDelivery: Boolean,
     val deliveryCost: Double,
     val modifiedDeliveryCost: Double,
     val minSum: Double,
     val changedMinSumByRule: Boolean?,
     val cancelMinCost: Boolean,
     val needForFreeDelivery: Double?,
     val modifiedMinSum: Double
)
