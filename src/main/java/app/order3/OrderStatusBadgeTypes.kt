package app.order3

import app.badge.OrderStatusBadgeType

/** The badge kind of this status. */
fun OrderStatus.toBadgeType(): OrderStatusBadgeType = when (this) {
    OrderStatus.UNDEFINED, OrderStatus.SAVED_LOCALLY, OrderStatus.SAVED, OrderStatus.PAYMENT_READY_FOR_PROCESSING,
    OrderStatus.PAYMENT_PROCESSING, OrderStatus.PAID, OrderStatus.READY_TO_SEND, OrderStatus.SENDING,
    OrderStatus.SENT -> OrderStatusBadgeType.PENDING
    OrderStatus.ARRIVED, OrderStatus.ACCEPT, OrderStatus.VIEWED, OrderStatus.EDITED, OrderStatus.RECEIPT,
    OrderStatus.COOKING -> OrderStatusBadgeType.ACTIVE
    OrderStatus.DELIVERING -> OrderStatusBadgeType.SHIPPING
    else -> OrderStatusBadgeType.DONE
}
