/*
 * Searches by a typed query on the IO dispatcher, then replaces the store's state with
 * SearchErrorState on failure or SearchResultsState on success.
 */
package feature.nomenclature.search.store.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult
import products.SearchItem
import search.SearchByQueryCoroutine

suspend fun SearchStore2.searchTextJob(searchText: String) {
    val result = withContext(Dispatchers.IO) {
        SearchByQueryCoroutine(this@searchTextJob, searchText).run()
    }
    when (result) {
        is ErrorResult -> this@searchTextJob.state.update {
            SearchErrorState(result.message, result.type)
        }
        is SuccessResult<*> -> this@searchTextJob.state.update {
            // The query is kept with its items, whereas the id search stores empty text.
            SearchResultsState(searchText, result.data as List<SearchItem>)
        }
    }
}
