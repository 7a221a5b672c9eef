/*
 * A payment method of the cash kind, identified by display name.
 */
package app.order.paymentmethod

internal data class Cash(
    override val name: String,
) : PaymentMethod()
