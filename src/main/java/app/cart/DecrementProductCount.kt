/*
 * Sends the cart store an update that lowers the count at pos by one.
 */
package app.cart

import mvi.store.cart.UpdateProductIntent

suspend fun ChangeProductComponentImpl.decrementProductCount(pos: Int, product: Product2) {
            getCartStore().process(UpdateProductIntent(pos, product.count - 1))
}
