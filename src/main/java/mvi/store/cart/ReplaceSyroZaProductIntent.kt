package mvi.store.cart

/**
 * Equality uses both ids; a replacement always adds one item.
 */
data class ReplaceSyroZaProductIntent(val productId: String, val discountTimeItemId: String) : CartStore.Intent {
    // The count of a replaced aggregator product is always 1 and takes part in the hash
    override fun hashCode() = (productId.hashCode() * 31 + 1) * 31 + discountTimeItemId.hashCode()

    override fun toString() =
        "ReplaceSyroZaProduct(productId=$productId, count=1, discountTimeItemId=$discountTimeItemId)"
}
