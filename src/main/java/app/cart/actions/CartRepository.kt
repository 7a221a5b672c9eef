package app.cart.actions

import app.cart4.CartProduct
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.RestoreProductIntent
import mvi.store.cart.UpdateProductIntent

/**
 * The cart items' changes, sent to the cart store: counts go by the store's item index, so a
 * line given by its id is looked up in the store's current products.
 */
class CartRepository(private val cartStore: CartStore) {

    private fun indexOf(cartItemId: String): Int =
        ((cartStore.state.value as? CartData)?.products ?: emptyList())
            .indexOfFirst { (it as CartProduct).id == cartItemId }

    private fun countOf(index: Int): Int =
        ((cartStore.state.value as CartData).products[index] as CartProduct).count

    suspend fun increaseQuantity(cartItemId: String) {
        val index = indexOf(cartItemId)
        // A line no longer in the cart is skipped; the store ignores a negative index too
        if (index < 0) return
        cartStore.process(UpdateProductIntent(index, countOf(index) + 1))
    }

    /** Sends one less than the given count for the line at [index] (as app.cart.actions.CartItemUpdater does). */
    suspend fun decreaseQuantity(index: Int, quantity: Int) {
        cartStore.process(UpdateProductIntent(index, quantity - 1))
    }

    suspend fun restoreItem(cartItemId: String) {
        cartStore.process(RestoreProductIntent(cartItemId))
    }

    suspend fun setQuantity(cartItemId: String, quantity: Int) {
        cartStore.process(UpdateProductIntent(indexOf(cartItemId), quantity))
    }

    /** A count of 0 takes the line out of the cart: the store sends it at once (cart/updateProduct). */
    suspend fun removeItem(cartItemId: String) {
        cartStore.process(UpdateProductIntent(indexOf(cartItemId), 0))
    }
}
