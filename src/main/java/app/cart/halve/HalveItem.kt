/*
 * One selectable half, with a display price and its numeric value.
 */
package app.cart.halve

data class HalveItem(
    val id: String,
    val name: String,
    val composition: String?,
    val image: String,
    val price: String,
    val priceValue: Double,
)
