/*
 * Feeds favorites states to StoreEffectCollector kind 0, where a loaded state reloads the product;
 * mapped values go to a no-op delegate.
 */
package app.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.favorites.FavoritesStore

class FavoritesStateSync(
    private val owner: ProductDetailsComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (owner.favoritesHolder.value as FavoritesStore).state.collect(StoreEffectCollector(FlowCollector { }, owner, 0))
    }
}
