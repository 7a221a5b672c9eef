/*
 * One delivery zone, with its minimum price and color kept as text.
 */
package app.delivery

data class DeliveryArea(
    val id: String,
    val name: String,
    val minDeliveryPrice: String,
    val color: String
)
