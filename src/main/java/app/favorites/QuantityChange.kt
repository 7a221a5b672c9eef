/*
 * Returns new favorites data in which one product is replaced by a copy whose quantity is one
 * higher or lower, depending on kind.
 */
package app.favorites

import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesData
import arora.multiplatform.components.application.cabinet.components.favorites.UserFavoritesComponent

class QuantityChange(
    private val product: Product,
    private val kind: Int,
) : (UserFavoritesComponent.Model) -> FavoritesData {
    override fun invoke(model: UserFavoritesComponent.Model): FavoritesData {
        // If no id matches, the index is -1 and removeAt throws.
        val productIndex = model.data.favorites.indexOfFirst { it.id == product.id }
        val data = model.data
        val list = data.favorites.toMutableList()
        list.removeAt(productIndex)
        // Kinds 0 and 1 increase the quantity, any other kind decreases it
        val i = if (kind == 0 || kind == 1) 1 else -1
        // Inserting at the same index keeps the list order. For example, quantity 2 with kind 5
        // gives 1.
        list.add(productIndex, Product.withQuantity(product, product.quantity + i))
        return FavoritesData(ArrayList(list))
    }
}
