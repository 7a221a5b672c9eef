package app.gift2

import mvi.store.cart.galvoNix.CartGalvoNixStore

/**
 * Each suspending load fetches the ids fixed at construction through the store's product
 * repository.
 */
class GiftProductsLoader(
    private val store: CartGalvoNixStore,
    private val productIds: List<String>
) {
    suspend fun load() = store.productRepository.loadProducts(productIds)
}
