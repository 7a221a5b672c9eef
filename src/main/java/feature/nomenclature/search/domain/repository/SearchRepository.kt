package feature.nomenclature.search.domain.repository

import products.SearchItem
import filter.AvailableFilters
import result.ApiResult

/**
 * A failed load comes back as a value, an ErrorResult, and is not thrown to the
 * caller.
 */
interface SearchRepository {
    suspend fun searchItems(query: String?): ApiResult<List<SearchItem>>

    suspend fun loadSuggestions(): ApiResult<AvailableFilters>

    /**
     * The ID lists may hold null entries, and the repository is expected to handle them.
     */
    suspend fun filterItems(
        stickerIds: List<Int?>,
        ingredientIds: List<Int?>
    ): ApiResult<List<SearchItem>>
}
