/*
 * Asks the cart store to set this product's quantity one below count, so a count of 3 sends 2.
 */
package app.cart.actions

import mvi.store.cart.CartStore
import mvi.store.cart.UpdateProductIntent

class CartItemUpdater(
    private val cartStore: CartStore,
    private val productId: Int,
    private val count: Int
) {
	suspend fun update() {
		cartStore.process(
			UpdateProductIntent(
				productId,
				count - 1
			)
		)
	}
}
