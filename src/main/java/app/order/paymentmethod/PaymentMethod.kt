package app.order.paymentmethod

/**
 * A payment method the order can be paid with; name is what the section shows for it.
 */
sealed class PaymentMethod {
    abstract val name: String
}
