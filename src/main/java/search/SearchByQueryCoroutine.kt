/*
 * Runs one suspend text search through the search store repository's searchItems.
 */
package search

import feature.nomenclature.search.store.search.SearchStore2

class SearchByQueryCoroutine(
    val searchStore: SearchStore2,
    val searchQuery: String
) {

    suspend fun run(): Any = searchStore.repository.searchItems(this.searchQuery)
}
