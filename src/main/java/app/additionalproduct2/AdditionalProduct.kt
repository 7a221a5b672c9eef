/*
 * Immutable value describing an additional product: price, image action and free quantity.
 */
package app.additionalproduct2

import inapp.action.MediaAction

data class AdditionalProduct(
    val id: String,
    val name: String,
    val price: Double,
    val image: MediaAction,
    val freeCount: Int
)
