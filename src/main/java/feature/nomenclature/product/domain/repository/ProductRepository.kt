/*
 * Contract for fetching one product, optionally by split mode, or several by id, wrapped in an
 * ApiResult.
 */
package feature.nomenclature.product.domain.repository

import app.enums.SplitMode
import feature.nomenclature.product.domain.model.DetailProduct
import result.ApiResult

interface ProductRepository {
    suspend fun fetchProduct(productId: String, splitMode: SplitMode?): ApiResult<DetailProduct>
    suspend fun loadProducts(products: List<String>): ApiResult<List<DetailProduct>>
}
