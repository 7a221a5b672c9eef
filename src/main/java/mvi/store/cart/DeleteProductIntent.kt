/*
 * An intent to delete a given count of one cart item.
 */
package mvi.store.cart

data class DeleteProductIntent(val id: String, val count: Int) : CartStore.Intent {
    override fun toString() = "DeleteProduct(id=$id, count=$count)"
}
