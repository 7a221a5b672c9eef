/*
 * Runs the filter loader for the given store on the IO dispatcher, then replaces the store's state
 * with FiltersErrorState or FiltersData, depending on the result.
 */
package feature.nomenclature.search.store.filters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import T9.FilterStoreLoader
import result.ErrorResult
import result.SuccessResult

suspend fun loadFilters(store: SearchFiltersStore) {
    val result = withContext(Dispatchers.IO) {
        FilterStoreLoader(store).load()
    }
    when (result) {
        is ErrorResult -> store.state.update { FiltersErrorState(result.message) }
        is SuccessResult -> {
            // Null ingredients stay null; otherwise they are put into a new ArrayList.
            store.state.update { FiltersData(result.data.stickers, result.data.ingredients?.let(::ArrayList)) }
        }
    }
}
