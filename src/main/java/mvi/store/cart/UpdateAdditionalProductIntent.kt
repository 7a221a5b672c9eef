/*
 * An intent to set the count of one additional product.
 */
package mvi.store.cart

data class UpdateAdditionalProductIntent(
    val productId: String,
    val count: Int
) : CartStore.Intent {
    override fun toString() = "UpdateAdditionalProduct(productId=$productId, count=$count)"
}
