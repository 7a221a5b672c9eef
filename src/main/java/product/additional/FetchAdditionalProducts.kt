package product.additional

import app.additionalproduct.AdditionalDto
import core.network.model.ServerResponse
import kotlinx.serialization.builtins.ListSerializer
import result.ApiResult

class FetchAdditionalProducts(
    private val repository: AdditionalProductRepository,

    ) {
    /**
     * Products are mapped to domain objects, then ordered by title so callers get a stable
     * alphabetical list.
     */
    suspend operator fun invoke(): ApiResult<List<AdditionalProduct>> =
        repository.apiService.get(
            "api/json/additional-product",
            ServerResponse.serializer(ListSerializer(AdditionalDto.serializer())),
            null
        ).mapSuccess {
            // A failed server envelope is passed through without mapping or sorting.
            it.mapResult {
                it.map {
                    it.toDomain()
                }
                    .sortedBy { it.title }
            }
        }
}
