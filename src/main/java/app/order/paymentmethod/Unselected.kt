/*
 * A payment method of the unselected kind, identified by display name.
 */
package app.order.paymentmethod

internal data class Unselected(
    override val name: String,
) : PaymentMethod()
