/*
 * Loads one product by productId from "api/json/menu/product" and converts the DTO with toModel.
 * An error from the request or from the ApiResponse envelope is passed back unchanged.
 */
package app.fetch

import dto.ProductDto
import core.network.model.ApiResponse
import nomenclature.constructor.DefaultDetailProduct
import nomenclature.constructor.toModel
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

internal class ProductFetcher(
    private val owner: ProductRepositoryImpl,
    private val productId: String,
) {
    suspend fun fetch(): ApiResult<DefaultDetailProduct> {
        val productResult = owner.apiService.get(
            path = "api/json/menu/product",
            serializer = ApiResponse.serializer(ProductDto.Companion.serializer()),
            params = mapOf("productId" to productId),
        )
        // Either ErrorResult returns from fetch at once, because run is inline.
        val dto = when (productResult) {
            is ErrorResult -> return productResult
            is SuccessResult -> productResult.data.toResult().run {
                when (this) {
                    is ErrorResult -> return this
                    is SuccessResult -> this.data
                }
            }
        }
        // The DTO is converted by toModel with no further field changes.
        return SuccessResult(dto.toModel())
    }
}
