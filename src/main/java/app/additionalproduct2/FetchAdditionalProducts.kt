/*
 * Use case that reaches the repository held by the additional-product store and forwards the call
 * unchanged, with no caching or mapping.
 */
package app.additionalproduct2

import feature.user.additionalProduct.domain.repository.AdditionalProductRepository
import mvi.store.cart.additionalProduct.AdditionalProductStoreImpl
import result.ApiResult

class FetchAdditionalProducts(
    private val store: AdditionalProductStoreImpl
) {

    /**
     * Returns the repository result.
     */
    suspend operator fun invoke(): ApiResult<List<AdditionalProduct>> {
        val repo: AdditionalProductRepository = store.repository
        return repo.getAdditionalProducts()
    }

}
