/*
 * A dish record with optional media and description, priced in points.
 */
package app.dishes

import inapp.action.MediaAction

data class BraviLin(
    val id: String,
    val name: String,
    val thumbnailImage: MediaAction?,
    val normalImage: MediaAction?,
    val description: String?,
    val priceInPoints: Double,
)
