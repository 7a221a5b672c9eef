/*
 * Holds the order details entered for a cart as one immutable value; the nullable fields may be
 * left unset.
 */
package app.cart4

import order.PaymentType
import order.ReceiptSendType

data class StateOrderData(
    val name: String,
    val isDeliverRightNow: Boolean,
    val paymentType: PaymentType?,
    val gratuity: Int,
    val deliveryTime: Long?,
    val comment: String,
    val email: String,
    val phone: String,
    val change: String,
    val personCount: Int,
    val receiptSendType: ReceiptSendType?,
    val receiptRecipient: String?,
    val source: String?,
)
