package app.additionalproduct

import app.additionalproduct2.AdditionalProduct
import core.network.api.ApiService
import feature.user.additionalProduct.domain.repository.AdditionalProductRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.toMediaAction
import product.additional.FetchAdditionalProducts
import result.ApiResult

/** Additional-products repository on the API service; the call ([FetchAdditionalProducts]) runs on the IO dispatcher. */
class AdditionalProductRepositoryImpl(
    internal val apiService: ApiService,
) : AdditionalProductRepository {

    override suspend fun getAdditionalProducts(): ApiResult<List<AdditionalProduct>> =
        withContext(Dispatchers.IO) { FetchAdditionalProducts(this@AdditionalProductRepositoryImpl)() }
}

/** The domain product of a decoded add-on row. */
internal fun AdditionalDto.toDomain(): AdditionalProduct =
    AdditionalProduct(product.id, product.name, product.price, product.image.toMediaAction(), freeCount)
