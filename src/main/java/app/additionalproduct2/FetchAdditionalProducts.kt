package app.additionalproduct2

import feature.user.additionalProduct.domain.repository.AdditionalProductRepository
import mvi.store.cart.additionalProduct.AdditionalProductStoreImpl

class FetchAdditionalProducts(
    private val store: AdditionalProductStoreImpl
) {

    /**
     * Returns the repository result untyped; callers must cast it themselves.
     */
    suspend operator fun invoke(): Any? {
        // The repository is taken from the store on each call.
        val repo: AdditionalProductRepository = store.repo
        return repo.getAdditionalProducts()
    }

}
