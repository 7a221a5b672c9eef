/*
 * Asks the owner's product store to load the owner's productId using the owner's apiType.
 */
package app.product

import kotlinx.coroutines.CoroutineScope

class ProductSelectJob(
    private val owner: ProductDetailsComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val store = owner.productStore
        store.load(owner.productId, owner.apiType)
    }
}
