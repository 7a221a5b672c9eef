package payment

/** The receipt send type under the name the client state store uses: [order.ReceiptSendType]. */
typealias ReceiptSendType = order.ReceiptSendType
