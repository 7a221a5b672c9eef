/*
 * Sends a delete intent carrying the product's id and its current count.
 */
package app.cart

import mvi.store.cart.DeleteProductIntent

suspend fun ChangeProductComponentImpl.syncProductCount(product: Product2) {
            getCartStore().process(DeleteProductIntent(product.id, product.count))
}
