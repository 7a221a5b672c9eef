/*
 * Immutable value for a delivery zone; data-class equality compares all four fields.
 */
package app.checkout.model

data class DeliveryZone(val id: String, val title: String, val composition: String, val colorHex: String)
