package products

import inapp.action.MediaAction

/**
 * One product found by a search: the price may be absent or zero, and fallbackPrice (the least
 * option price) is shown then; categoryId is the menu group the product stands in.
 */
data class SearchItem(
    val id: String,
    val apiType: Int,
    val name: String,
    val price: Double?,
    val fallbackPrice: Double?,
    val image: MediaAction?,
    val categoryId: String?,
    val composition: String?,
)
