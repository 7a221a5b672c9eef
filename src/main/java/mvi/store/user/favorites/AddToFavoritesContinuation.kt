/*
 * Adds a product to favorites and, on success, reloads the whole list; on failure the add error's
 * message becomes the state.
 */
package mvi.store.user.favorites

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

internal suspend fun FavoritesStoreImpl.addToFavoritesContinuation(productId: String) {
    // Loading stays shown while both the add and the reload run.
    state.update { FavoritesLoadingState }
    val newState = when (val result = withContext(Dispatchers.IO) {
        fetchFavoriteCoroutine(productId = productId)
    }) {
        is ErrorResult -> FavoritesErrorState(result.message)
        is SuccessResult -> fetchFavorites()
    }
    state.update { newState }
}
