package feature.user.additionalProduct.domain.repository

import app.additionalproduct2.AdditionalProduct
import result.ApiResult

/** The products the cart offers in addition to the order, with their free quota. */
interface AdditionalProductRepository {
    suspend fun getAdditionalProducts(): ApiResult<List<AdditionalProduct>>
}
