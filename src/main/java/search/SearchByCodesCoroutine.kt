/*
 * Runs the search store repository's filterItems with both nullable-int lists as one suspend call.
 */
package search

import feature.nomenclature.search.store.search.SearchStore2

class SearchByCodesCoroutine(
    val searchStore: SearchStore2,
    val list: List<Int?>,
    val list2: List<Int?>
) {

    suspend fun run(): Any = searchStore.repository.filterItems(
        this.list, this.list2
    )
}
