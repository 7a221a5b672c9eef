/*
 * Intent carrying a product id, printed as DeleteFromFavorites(productId=…).
 */
package mvi.store.user.favorites

data class DeleteFromFavoritesIntent(
    val productId: String
) : FavoritesStore.Intent {
    override fun toString(): String = "DeleteFromFavorites(productId=$productId)"
}
