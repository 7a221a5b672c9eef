package order

import inapp.action.MediaAction

/**
 * One product line of an order's details; priceFull is the line's price, priceFullModified the
 * same with its modifiers, both for the whole count.
 */
data class OrderProduct(
    val productId: String,
    val optionName: String?,
    val name: String,
    val smallImage: MediaAction,
    val isCombine: Boolean,
    val isConstructor: Boolean,
    val priceFull: Double,
    val priceFullModified: Double,
    val count: Int,
)
