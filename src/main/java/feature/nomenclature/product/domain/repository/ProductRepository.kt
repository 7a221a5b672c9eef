package feature.nomenclature.product.domain.repository

import app.enums.SplitMode

/**
 * Both calls suspend, so they must be invoked from a coroutine.
 */
interface ProductRepository {
    suspend fun fetchProduct(productId: String, splitMode: SplitMode)
    suspend fun loadProducts(products: List<HexagonItem>)
}
