/*
 * Binds one product fetch to a fixed product ID and optional split mode, so calling the object
 * runs it.
 */
package dalritra

import app.enums.SplitMode
import feature.nomenclature.product.store.ProductStoreImpl

class DalriTraCoroutine(
    private val store: ProductStoreImpl,
    private val productId: String,
    private val query: SplitMode?
) {
    /**
     * Each invocation fetches again, and a null query is passed through unchanged.
     */
    suspend operator fun invoke() = store.repository.fetchProduct(productId, query)
}
