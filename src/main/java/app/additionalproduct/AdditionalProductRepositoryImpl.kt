package app.additionalproduct

import app.additionalproduct2.AdditionalProduct
import core.network.api.ApiService
import core.network.model.ApiResponse
import feature.user.additionalProduct.domain.repository.AdditionalProductRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import media.toMediaAction
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

/** Additional-products repository on the API service; the call runs on the IO dispatcher. */
internal class AdditionalProductRepositoryImpl(
    private val apiService: ApiService,
) : AdditionalProductRepository {

    override suspend fun getAdditionalProducts(): ApiResult<List<AdditionalProduct>> = withContext(Dispatchers.IO) {
        when (val result = apiService.get("api/json/additional-product", ApiResponse.serializer(ListSerializer(AdditionalDto.serializer())), null)) {
            is ErrorResult -> result
            is SuccessResult -> result.data.mapSuccess { list ->
                list.map { AdditionalProduct(it.product.id, it.product.name, it.product.price, it.product.image.toMediaAction(), it.freeCount) }
            }
        }
    }
}
