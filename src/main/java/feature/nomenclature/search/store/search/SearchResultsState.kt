/*
 * Search results state pairing the query text with its found items; toString labels it Data.
 */
package feature.nomenclature.search.store.search

import products.SearchItem

data class SearchResultsState(
    val searchText: String,
    val searchItems: List<SearchItem>
) : SearchStore.State {
    override fun toString(): String = "Data(searchText=$searchText, searchItems=$searchItems)"
}
