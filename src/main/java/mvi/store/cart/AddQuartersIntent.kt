/*
 * An intent to add a product assembled from named slots, with a count.
 */
package mvi.store.cart

data class AddQuartersIntent(
    val slots: Map<String, String>,
    val productId: String,
    val count: Int
) : CartStore.Intent {
    override fun toString() = "AddQuarters(slots=$slots, productId=$productId, count=$count)"
}
