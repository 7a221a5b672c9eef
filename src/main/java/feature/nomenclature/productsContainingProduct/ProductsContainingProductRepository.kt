package feature.nomenclature.productsContainingProduct

import feature.nomenclature.api.Product
import result.ApiResult

/**
 * A failure comes back as an ErrorResult and is not thrown out of this suspend call.
 */
interface ProductsContainingProductRepository {
    suspend fun getProductsContainingProduct(productId: String): ApiResult<List<Product>>
}
