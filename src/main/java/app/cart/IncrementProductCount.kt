/*
 * Adds the product with its count raised by one, then sends a delete intent for replaceProductId
 * with count 1, in that order.
 */
package app.cart

import mvi.store.cart.AddProductIntent
import mvi.store.cart.DeleteProductIntent

suspend fun ChangeProductComponentImpl.incrementProductCount(product: Product2) {
            getCartStore().process(AddProductIntent(product.id, count = product.count + 1))
            getCartStore().process(DeleteProductIntent(replaceProductId, 1))
}
