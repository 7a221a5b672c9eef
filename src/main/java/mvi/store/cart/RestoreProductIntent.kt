/*
 * An intent to restore one cart item by its cart item id.
 */
package mvi.store.cart

data class RestoreProductIntent(val cartItemId: String) : CartStore.Intent {
    override fun toString() = "RestoreProduct(cartItemId=$cartItemId)"
}
