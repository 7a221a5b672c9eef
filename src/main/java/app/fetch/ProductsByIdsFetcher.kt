package app.fetch

import app.product.dto.ProductDto
import core.network.model.ApiResponse
import nomenclature.constructor.DefaultDetailProduct
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import kotlinx.serialization.builtins.ListSerializer

/**
 * Loads several products at once by sending every id under the Ids[] parameter.
 */
private class ProductsByIdsFetcher(
    private val owner: ApiOwner,
    private val ids: List<String>,
) {
    /**
     * The envelope result is returned through mapSuccess, so an envelope error passes straight
     * through and each product is converted only when the call succeeds.
     */
    suspend fun fetch(): ApiResult<List<DefaultDetailProduct>> {
        val productsResult = owner.apiService.fetchDataWithParams(
            path = "api/json/menu/product",
            type = ApiResponse.serializer(ListSerializer(ProductDto.serializer())),
            paramsMap = mapOf("Ids[]" to ids),
        )
        return when (productsResult) {
            is ErrorResult -> productsResult
            is SuccessResult -> productsResult.data.mapSuccess { products -> products.map { it.toDetailProduct() } }
        }
    }
}
