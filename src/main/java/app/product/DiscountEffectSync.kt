/*
 * Routes SyroZaStore effects into StoreEffectCollector with a non-zero kind, so timer ticks update
 * the product state; the Unit it forwards is discarded.
 */
package app.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.restaurant.syroZa.SyroZaStore

class DiscountEffectSync(
    private val owner: ProductDetailsComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (owner.modifierLazy.value as SyroZaStore).effects
            .collect(StoreEffectCollector(FlowCollector { }, owner, 1))
    }
}
