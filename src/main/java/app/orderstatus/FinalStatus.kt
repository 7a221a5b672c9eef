package app.orderstatus

import app.order3.OrderStatus
import delivery.isDelivered

/**
 * Whether the order will not change any more: delivered (every status after DELIVERING), or
 * failed or cancelled before the restaurant took it.
 */
val OrderStatus.isFinalStatus: Boolean
    get() = isDelivered ||
        this == OrderStatus.PAYMENT_FAILED || this == OrderStatus.SEND_FAILED || this == OrderStatus.CANCELLED
