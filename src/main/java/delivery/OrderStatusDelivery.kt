package delivery

import app.order3.OrderStatus

/**
 * Whether the order is past delivery: every status after DELIVERING counts as delivered, so its
 * tracking ends.
 */
val OrderStatus.isDelivered: Boolean
    get() = this > OrderStatus.DELIVERING
