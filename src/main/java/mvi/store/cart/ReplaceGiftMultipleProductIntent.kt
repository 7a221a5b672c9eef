/*
 * An intent to replace a gift product, with a fixed count of one.
 */
package mvi.store.cart

data class ReplaceGiftMultipleProductIntent(val productId: String) : CartStore.Intent {
    val count = 1

    /**
     * The hash combines productId with that constant count.
     */
    override fun hashCode() = productId.hashCode() * 31 + count.hashCode()

    override fun toString() = "ReplaceGiftMultipleProduct(productId=$productId, count=$count)"
}
