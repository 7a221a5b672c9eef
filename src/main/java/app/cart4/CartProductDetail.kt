/*
 * Describes the catalog side of a cart product: image actions, price, description, options kept in
 * insertion order by LinkedHashMap, combination and stop-list flags, and removable ingredients.
 */
package app.cart4

import inapp.action.MediaAction

data class CartProductDetail(
    val imageNormal: MediaAction,
    val imageSmall: MediaAction,
    val id: String,
    val price: Float,
    val imageThumbnail: MediaAction,
    val description: String?,
    val options: LinkedHashMap<String, CartProductOption>?,
    val isCombine: Boolean?,
    val typeOfCombine: String?,
    val isBigConstructor: Boolean,
    val active: Boolean,
    val inStopList: Boolean,
    val removableIngredients: ArrayList<String>?
)
