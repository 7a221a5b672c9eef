/*
 * Removes a favorite by its id and, on success, reloads the whole list; on failure the removal
 * error's message becomes the state.
 */
package mvi.store.user.favorites

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

internal suspend fun FavoritesStoreImpl.deleteFromFavoritesContinuation(favoriteId: String) {
    // Loading covers both the removal and the reload.
    state.update { FavoritesLoadingState }
    val newState = when (val result = withContext(Dispatchers.IO) {
        removeFavoriteCoroutine(favoriteId = favoriteId)
    }) {
        is ErrorResult -> FavoritesErrorState(result.message)
        is SuccessResult -> fetchFavorites()
    }
    state.update { newState }
}
