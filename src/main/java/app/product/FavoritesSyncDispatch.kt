/*
 * Dispatches a DeleteFromFavoritesIntent for the owner's productId to the favorites store taken
 * from favoritesHolder; the cast throws if that holder holds another type.
 */
package app.product

import kotlinx.coroutines.CoroutineScope
import mvi.store.user.favorites.DeleteFromFavoritesIntent
import mvi.store.user.favorites.FavoritesStore

class FavoritesSyncDispatch(
    private val owner: ProductDetailsComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (owner.favoritesHolder.value as FavoritesStore).dispatch(
            DeleteFromFavoritesIntent(owner.productId),
        )
    }
}
