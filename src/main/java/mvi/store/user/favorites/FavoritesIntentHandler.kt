package mvi.store.user.favorites

import kotlinx.coroutines.launch

/**
 * Handles one intent of the favorites store. Add and delete each run in their own coroutine, so
 * several changes can run at once. FavoritesEffect.java is the compiled form of this function.
 */
internal fun favoritesEffect(intent: FavoritesStore.Intent, store: FavoritesStoreImpl) {
    when (intent) {
        is AddToFavoritesIntent -> store.scope.launch { store.addToFavoritesContinuation(intent.productId) }
        is DeleteFromFavoritesIntent -> store.scope.launch { store.deleteFromFavoritesContinuation(intent.productId) }
        LoadFavoritesIntent -> store.loadFavorites()
    }
}
