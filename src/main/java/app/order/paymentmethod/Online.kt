/*
 * An online payment method, identified only by its display name.
 */
package app.order.paymentmethod

internal data class Online(
    override val name: String,
) : PaymentMethod()
