/*
 * Asks the cart store to set the cart item at itemId to the product's quantity minus one.
 */
package app.favorites

import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import mvi.store.cart.UpdateProductIntent

class DecreaseCartQuantity(
    private val component: DefaultUserFavoritesComponent,
    private val itemId: Int,
    private val product: Product,
) {
    suspend operator fun invoke() {
        // For example, quantity 3 is sent as 2.
        component.cartStore.process(
            UpdateProductIntent(
                itemId,
                product.quantity - 1
            )
        )
    }
}
