package app.order3

import orderstatus.ActiveStatus
import orderstatus.BadgeStatus
import orderstatus.DoneStatus
import orderstatus.PendingStatus
import orderstatus.ShippingStatus

/** The badge kind of this status; the grouping follows the statuses' order (a choice no file gives). */
fun OrderStatus.toBadgeType(): BadgeStatus = when (this) {
    OrderStatus.UNDEFINED, OrderStatus.SAVED_LOCALLY, OrderStatus.SAVED, OrderStatus.PAYMENT_READY_FOR_PROCESSING,
    OrderStatus.PAYMENT_PROCESSING, OrderStatus.PAID, OrderStatus.READY_TO_SEND, OrderStatus.SENDING,
    OrderStatus.SENT -> PendingStatus
    OrderStatus.ARRIVED, OrderStatus.ACCEPT, OrderStatus.VIEWED, OrderStatus.EDITED, OrderStatus.RECEIPT,
    OrderStatus.COOKING -> ActiveStatus
    OrderStatus.DELIVERING -> ShippingStatus
    else -> DoneStatus
}
