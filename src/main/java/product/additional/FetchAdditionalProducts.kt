/*
 * Loads the additional products, converts each DTO to its domain form and returns the list ordered
 * by name, all inside flatMap on the request's result.
 */
package product.additional

import app.additionalproduct.AdditionalDto
import app.additionalproduct.AdditionalProductRepositoryImpl
import app.additionalproduct.toDomain
import app.additionalproduct2.AdditionalProduct
import core.network.model.ServerResponse
import kotlinx.serialization.builtins.ListSerializer
import result.ApiResult
import result.flatMap

class FetchAdditionalProducts(
    private val repository: AdditionalProductRepositoryImpl,

    ) {
    suspend operator fun invoke(): ApiResult<List<AdditionalProduct>> =
        repository.apiService.get(
            "api/json/additional-product",
            ServerResponse.serializer(ListSerializer(AdditionalDto.serializer())),
            null
        ).flatMap {
            it.mapSuccess {
                // sortedBy is stable, so products with equal names keep the order the server sent
                // them in.
                it.map {
                    it.toDomain()
                }
                    .sortedBy { it.name }
            }
        }
}
