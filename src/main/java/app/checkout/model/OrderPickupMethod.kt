/*
 * Immutable value for a pickup option, whose image may be null.
 */
package app.checkout.model

data class OrderPickupMethod(val id: String, val title: String, val composition: String, val image: String?)
