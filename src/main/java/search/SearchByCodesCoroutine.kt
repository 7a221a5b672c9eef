package search

import feature.nomenclature.search.store.search.SearchStore2

/**
 * Runs the repository filter on the two lists, passed through unchanged in this order.
 */
class SearchByCodesCoroutine(
    val searchStore: SearchStore2,
    val list: List<Any?>,
    val list2: List<Any?>
) {

    suspend fun run(): Any = searchStore.repository.filterItems(
        this.list, this.list2
    )
}
