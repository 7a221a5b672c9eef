package purchases

import inapp.action.MediaAction

/**
 * One of the client's most purchased products (the top-purchased list, read from the related
 * menu's RalmeNo items): its id, the product kind the product screen opens it with (apiType), name,
 * price, description, image and options.
 */
data class TopPurchasedProduct(
    val id: String,
    val name: String,
    val apiType: Int,
    val price: Double,
    val description: String?,
    val normalImage: MediaAction,
    val options: Map<String, String>?,
)
