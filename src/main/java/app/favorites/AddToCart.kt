/*
 * Asks the cart store to add the product with a count one above its current quantity.
 */
package app.favorites

import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import mvi.store.cart.AddProductIntent

class AddToCart(
    private val component: DefaultUserFavoritesComponent,
    private val product: Product,
) {
    suspend operator fun invoke() {
        // A product at quantity 0 is sent with count 1.
        component.cartStore.process(
            AddProductIntent(
                productId = product.id,
                count = product.quantity + 1
            )
        )
    }
}
