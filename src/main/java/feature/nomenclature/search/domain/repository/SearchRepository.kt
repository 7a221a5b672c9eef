package feature.nomenclature.search.domain.repository

/**
 * Results are wrapped in Result, so a failed load comes back as a value and is not thrown to the
 * caller.
 */
interface SearchRepository {
    suspend fun searchItems(query: String?): Result<List<SearchItem>>

    suspend fun loadSuggestions(): Result<List<String>>

    /**
     * The ID lists may hold null entries, and the repository is expected to handle them.
     */
    suspend fun filterItems(
        stickerIds: List<Int?>,
        ingredientIds: List<Int?>
    ): Result<List<SearchItem>>
}
