package app.product

import feature.nomenclature.product.store.ProductLoadLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductSelectJob(
    private val owner: ProductDetailsComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val store = owner.productStore
        // Starts loading on the product store's own scope, not the scope passed in.
        store.launch(block = ProductLoadLambda(store, owner.productId, owner.apiType, null))
    }
}
