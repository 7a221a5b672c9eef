/*
 * A payment method of the SBP kind, identified by display name.
 */
package app.order.paymentmethod

internal data class SBP(
    override val name: String,
) : PaymentMethod()
