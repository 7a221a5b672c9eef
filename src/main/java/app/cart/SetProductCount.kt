/*
 * Sends the cart store an update that raises the count at pos by one.
 */
package app.cart

import mvi.store.cart.UpdateProductIntent

suspend fun ChangeProductComponentImpl.setProductCount(pos: Int, product: Product2) {
            getCartStore().process(UpdateProductIntent(pos, product.count + 1))
}
