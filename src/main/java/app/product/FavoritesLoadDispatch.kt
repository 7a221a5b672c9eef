/*
 * Dispatches an AddToFavoritesIntent for the owner's productId to the favorites store read from
 * favoritesHolder; the cast throws if that holder holds another type.
 */
package app.product

import kotlinx.coroutines.CoroutineScope
import mvi.store.user.favorites.AddToFavoritesIntent
import mvi.store.user.favorites.FavoritesStore

class FavoritesLoadDispatch(
    private val owner: ProductDetailsComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (owner.favoritesHolder.value as FavoritesStore).dispatch(
            AddToFavoritesIntent(owner.productId),
        )
    }
}
