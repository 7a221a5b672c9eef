/*
 * A payment method of the card kind, identified by display name.
 */
package app.order.paymentmethod

internal data class Card(
    override val name: String,
) : PaymentMethod()
