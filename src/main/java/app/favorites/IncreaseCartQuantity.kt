/*
 * Asks the cart store to set the cart item at itemId to the product's quantity plus one.
 */
package app.favorites

import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import mvi.store.cart.UpdateProductIntent

class IncreaseCartQuantity(
    private val component: DefaultUserFavoritesComponent,
    private val itemId: Int,
    private val product: Product,
) {
    suspend operator fun invoke() {
        // Unlike AddToCart, this targets an existing cart item by itemId.
        component.cartStore.process(
            UpdateProductIntent(
                itemId,
                product.quantity + 1
            )
        )
    }
}
