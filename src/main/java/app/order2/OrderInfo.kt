/*
 * Plain data holder for one order's details: client, status, money totals, timings, fulfillment
 * type, payment method, address or terminal, and line items. It carries no serialization
 * annotations and no logic, so equality, hashing and copying come from the data class.
 */
package app.order2

import app.order3.FulfillmentType
import app.order3.OrderStatus
import maps.model.GeoPoint
import order.OrderAddress
import order.OrderProduct

/**
 * The nullable fields statusTitle, deliveryAddress, terminalAddress, deliveryPoint,
 * priorityService and serviceFee may hold no value, and created, updated and orderTime are stored
 * as Double.
 */
data class OrderInfo(
    val id: String,
    val clientPhone: String,
    val status: OrderStatus,
    val statusTitle: String?,
    val personCount: Int,
    val sumWithDiscount: Double,
    val change: Int,
    val comment: String,
    val created: Double,
    val updated: Double,
    val sumTotal: Double,
    val sum: Double,
    val paidWithDiscount: Double,
    val tax: Double,
    val orderTime: Double,
    val averageTime: Int,
    val clientName: String,
    val restaurantId: String,
    val orderNumber: String,
    val orderType: FulfillmentType,
    val gratuity: Int,
    val deliverySum: Double,
    val paymentType: PaymentMethod,
    val deliveryTime: DeliveryTime,
    val deliveryAddress: OrderAddress?,
    val terminalAddress: String?,
    val items: List<OrderProduct>,
    val terminalId: String,
    val deliveryPoint: GeoPoint?,
    val priorityService: Double?,
    val serviceFee: Double?
)
