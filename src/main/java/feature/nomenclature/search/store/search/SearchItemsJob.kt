/*
 * Searches by sticker and ingredient ids on the IO dispatcher, with the store passed to the
 * search. The result then replaces the store's state with SearchErrorState or SearchResultsState.
 */
package feature.nomenclature.search.store.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult
import products.SearchItem
import search.SearchByCodesCoroutine

suspend fun SearchStore2.searchItemsJob(
    stickers: List<Int?>?,
    ingredients: List<Int?>?
) {
    val result = withContext(Dispatchers.IO) {
        // A null id list is passed on as an empty list.
        SearchByCodesCoroutine(this@searchItemsJob, stickers.orEmpty(), ingredients.orEmpty()).run()
    }
    when (result) {
        is ErrorResult -> this@searchItemsJob.state.update {
            SearchErrorState(result.message, result.type)
        }
        is SuccessResult<*> -> this@searchItemsJob.state.update {
            // The search text is empty because this search takes ids, not a typed query.
            SearchResultsState("", result.data as List<SearchItem>)
        }
    }
}
