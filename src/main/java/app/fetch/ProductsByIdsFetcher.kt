package app.fetch

import dto.ProductDto
import core.network.model.ApiResponse
import nomenclature.constructor.DefaultDetailProduct
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import kotlinx.serialization.builtins.ListSerializer
import nomenclature.constructor.toModel
import request.fetchDataWithParams

/**
 * Loads several products at once by sending every id under the Ids array parameter.
 */
internal class ProductsByIdsFetcher(
    private val owner: ProductRepositoryImpl,
    private val ids: List<String>,
) {
    /**
     * The envelope result is returned through mapSuccess, so an envelope error passes straight
     * through and each product is converted only when the call succeeds.
     */
    suspend fun fetch(): ApiResult<List<DefaultDetailProduct>> {
        val productsResult = owner.apiService.fetchDataWithParams(
            endpoint = "api/json/menu/product",
            serializer = ApiResponse.serializer(ListSerializer(ProductDto.Companion.serializer())),
            // The form holds one value per key, so each id goes under its own index (Ids[0], Ids[1], ...).
            params = ids.withIndex().associate { (index, id) -> "Ids[$index]" to id },
        )
        return when (productsResult) {
            is ErrorResult -> productsResult
            is SuccessResult -> productsResult.data.mapSuccess { products -> products.map { it.toModel() } }
        }
    }
}
