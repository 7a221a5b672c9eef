package payment

/** The payment type under the name the order stores use: [order.PaymentType]. */
typealias PaymentType = order.PaymentType
