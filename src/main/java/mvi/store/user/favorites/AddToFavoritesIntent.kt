/*
 * Intent carrying a product id, printed as AddToFavorites(productId=…).
 */
package mvi.store.user.favorites

data class AddToFavoritesIntent(
    val productId: String
) : FavoritesStore.Intent {
    override fun toString(): String = "AddToFavorites(productId=$productId)"
}
