/*
 * Loads suggestions through the search filter store's repository each time load is called.
 */
package T9

import feature.nomenclature.search.store.filters.SearchFiltersStore

internal class FilterStoreLoader(
    private val filterStore: SearchFiltersStore,
) {
    suspend fun load() =
        filterStore.repository.loadSuggestions()
}
