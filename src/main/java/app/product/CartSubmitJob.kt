/*
 * Sends one AddProductIntent to the owner's cart store. It is built from the product data's id and
 * count, the active option id (null when no option is active), and the given modifier map.
 */
package app.product

import kotlinx.coroutines.CoroutineScope
import mvi.store.cart.AddProductIntent

class CartSubmitJob(
    private val owner: ProductDetailsComponent,
    private val state: ProductData,
    private val options: LinkedHashMap<String, Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.cartStore.process(
            AddProductIntent(
                productId = state.product.id,
                optionId = state.activeOption?.id,
                modifiers = options,
                count = state.product.count,
            ),
        )
    }
}
