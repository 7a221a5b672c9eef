package feature.productsContainingProduct

import core.network.model.AroraResponse
import dto.ProductDto
import feature.nomenclature.api.Product
import kotlinx.serialization.builtins.ListSerializer
import nomenclature.constructor.toModel
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

class FetchProductsContainingProduct(
    private val source: ProductsContainingProductRepositoryImpl,
    private val productId: String
) {
    /**
     * productId is sent as a query parameter; only a successful response is mapped through
     * the product mapping of the product screen.
     */
    suspend operator fun invoke(): ApiResult<List<Product>> = when (val result = source.apiService.get(
        path = "api/json/menu/productsContainingProduct",
        serializer = AroraResponse.serializer(ListSerializer(ProductDto.Companion.serializer())),
        params = mapOf(
            "productId" to productId,
        )
    )) {
        is ErrorResult -> result
        is SuccessResult -> result.data.mapSuccess { products -> products.map { it.toModel() } }
    }
}
