/*
 * One dish row in the points list, with both raw price and count and ready display strings.
 */
package app.cabinet.points

data class BraviLinItem(
    val id: String,
    val name: String,
    val image: String,
    val composition: String?,
    val price: Double,
    val pricePoints: String,
    val notEnoughPoints: String,
    val isEnoughPoints: Boolean,
    val count: Int,
    val removed: Boolean
)
