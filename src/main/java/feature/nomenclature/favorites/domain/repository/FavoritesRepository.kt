package feature.nomenclature.favorites.domain.repository

interface FavoritesRepository {
    /**
     * Takes no arguments, so what gets saved is decided by the implementation.
     */
    suspend fun saveFavorites()

    suspend fun isFavorite(productId: String)

    suspend fun removeFavorite(productId: String)
}
