/*
 * Passes the cart store's effects to a CartEffectCollector built from the same store.
 */
package discount2

import mvi.store.restaurant.syroZa.CartEffectCollector
import mvi.store.restaurant.syroZa.SyroZaStoreImpl

class AggregatorCoroutine(
    private val store: SyroZaStoreImpl
) {
    /**
     * Suspends for as long as the collection runs.
     */
    suspend operator fun invoke() {
        store.cartStore.effects.collect(CartEffectCollector(store))
    }
}
