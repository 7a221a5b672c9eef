/*
 * Immutable value for a payment option, whose image may be null.
 */
package app.checkout.model

data class PaymentMethod(val id: String, val title: String, val composition: String, val image: String?)
