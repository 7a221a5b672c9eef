/*
 * Suspends to load products for the ids fixed at construction, through the store's product
 * repository.
 */
package gift

import mvi.store.cart.giftMultiple.GiftMultipleStoreImpl

class ProductsLoadCoroutine(
    private val store: GiftMultipleStoreImpl,
    private val productIds: List<String>,
) {
    suspend operator fun invoke() =
        store.productRepository.loadProducts(productIds)
}
