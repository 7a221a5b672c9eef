/*
 * Passes a product and its new quantity, given as a pair, to the cart store, which updates that
 * item's count by product id.
 */
package app.cart5

import app.cart4.CartProduct
import mvi.store.cart.CartStoreImpl

class CartQuantityAction(private val store: CartStoreImpl) {

    suspend operator fun invoke(item: Pair<CartProduct, Int>) {
        val (product, quantity) = item
        store.changeCartItemCount(product.id, quantity)
    }

}
