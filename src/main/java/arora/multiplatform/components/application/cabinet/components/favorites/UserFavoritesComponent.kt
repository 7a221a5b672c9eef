/*
 * Contract for the favorites screen: a model holder whose every Model exposes FavoritesData, fixed
 * labels, navigation, and three cart actions per product.
 */
package arora.multiplatform.components.application.cabinet.components.favorites

import app.favorites.Localization
import app.favorites.Product
import data.store.StateHolder

interface UserFavoritesComponent {
    fun getState(): StateHolder<Model>
    fun getLabels(): Localization

    fun openProduct(id: Int, productId: String)
    fun goBack()

    fun addToCart(product: Product)
    fun increment(product: Product)
    fun decrement(product: Product)

    interface Model {
        val data: FavoritesData
    }
}
