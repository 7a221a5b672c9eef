/*
 * Keeps the favorites state in one flow that starts at loading, and changes it from intents sent
 * to dispatch and from cabinet effects collected at construction. Loads set loading first, then
 * replace it with the loaded or error state that fetchFavorites builds.
 */
package mvi.store.user.favorites

import feature.nomenclature.favorites.domain.repository.FavoritesRepository
import feature.nomenclature.product.domain.repository.ProductRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.CabinetStore
import org.koin.core.component.KoinComponent
import result.ErrorResult
import result.SuccessResult

class FavoritesStoreImpl(
    private val favoritesRepository: FavoritesRepository,
    private val cabinetStore: CabinetStore,
    private val productRepository: ProductRepository
) : KoinComponent, FavoritesStore {
    /**
     * Launched work starts on the main dispatcher; the continuations switch to IO only for the add
     * and remove calls.
     */
    internal val scope = CoroutineScope(Dispatchers.Main)
    override val state = MutableStateFlow<FavoritesStore.State>(FavoritesLoadingState)

    init {
        // Collection suspends here for as long as the scope and the effect flow stay active.
        scope.launch {
            cabinetStore.getEffects()
                .collect(FavoritesEffectCollector(this@FavoritesStoreImpl))
        }
    }

    override fun dispatch(intent: FavoritesStore.Intent) {
        scope.launch {
            favoritesEffect(intent, this@FavoritesStoreImpl)
        }
    }

    fun loadFavorites() {
        // Set before launching, so observers see loading before the fetch begins.
        state.update { FavoritesLoadingState }
        scope.launch {
            val newState = fetchFavorites()
            state.update { newState }
        }
    }

    suspend fun fetchFavoriteCoroutine(productId: String) = favoritesRepository.addFavorite(productId)

    suspend fun removeFavoriteCoroutine(favoriteId: String) = favoritesRepository.removeFavorite(favoriteId)

    /**
     * Only maps the result; callers publish it.
     */
    suspend fun fetchFavorites(): FavoritesStore.State =
        when (val result = favoritesRepository.getFavorites()) {
            is ErrorResult -> FavoritesErrorState(result.message)
            is SuccessResult -> FavoritesLoadedState(result.data)
        }
}
