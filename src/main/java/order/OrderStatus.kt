package order

/** The tracked status of an order under the name the response mapper uses. */
typealias OrderStatus = app.order2.OrderStatus
