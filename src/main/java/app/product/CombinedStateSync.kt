/*
 * Merges product, SyroZaStore and cart states through ProductStateCombiner and feeds each combined
 * value to ProductStateSink; combine emits only after all three flows have emitted.
 */
package app.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import mvi.store.restaurant.syroZa.SyroZaStore

class CombinedStateSync(
    private val owner: ProductDetailsComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        combine(
            owner.productStore.state,
            (owner.modifierLazy.value as SyroZaStore).state,
            owner.cartStore.state,
            ProductStateCombiner(owner, null),
        ).collect(ProductStateSink(owner, 0))
    }
}
