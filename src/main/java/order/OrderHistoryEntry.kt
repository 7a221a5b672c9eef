package order

import app.order2.OrderPointsChange
import app.order2.OrderProductItem
import app.order3.FulfillmentType
import app.order3.OrderStatus

/** One order of the client's history, as the cabinet history endpoint lists it. */
data class OrderHistoryEntry(
    val id: String,
    val created: Long,
    val status: OrderStatus,
    val number: String,
    val restaurantId: String,
    val pointsChanges: List<OrderPointsChange>,
    val items: List<OrderProductItem>,
    val sumTotal: Double,
    val orderType: FulfillmentType,
    val deliveryAddress: OrderAddress?,
    val priorityService: Double?,
    val serviceFee: Double?,
)
