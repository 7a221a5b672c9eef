package feature.productsContainingProduct

import address.selection.ModelMapper
import app.product.dto.ProductDto
import core.network.model.AroraResponse
import kotlinx.serialization.builtins.ListSerializer

class FetchProductsContainingProduct(
    private val source: ProductsContainingProductRepositoryImpl,
    private val productId: String
) {
    /**
     * productId is sent as a query parameter; only a successful response is mapped through
     * ModelMapper.
     */
    suspend operator fun invoke() = source.apiService.get(
        relativePath = "api/json/menu/productsContainingProduct",
        serializer = AroraResponse.serializer(ListSerializer(ProductDto.serializer())),
        query = mapOf(
            "productId" to productId,
        )
    ).flatMapSuccess {
        it.mapSuccess(
            ModelMapper()
        )
    }
}
