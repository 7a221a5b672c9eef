package feature.nomenclature.search.store.search

import feature.nomenclature.search.domain.repository.SearchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The search store: each intent launches its own job in the store's scope. A new search (by text
 * or by filters) cancels the one still running, so an earlier search's results can't replace a
 * later one's.
 */
class SearchStore2(
    val repository: SearchRepository,
) : SearchStore {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override val state = MutableStateFlow<SearchStore.State>(SearchIdle)

    private var searchJob: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(intent: SearchStore.Intent) {
        when (intent) {
            is SearchTextIntent -> launchSearch { searchTextJob(intent.text) }
            // The lists go to the job in the order the intent holds them: tags, then stickers.
            is GetFilterItems -> launchSearch {
                searchItemsJob(intent.tagIds as List<Int?>, intent.stickerIds as List<Int?>)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Cancels the search still running and launches [search] as the running one. */
    private fun launchSearch(search: suspend CoroutineScope.() -> Unit) {
        searchJob?.cancel()
        searchJob = scope.launch(block = search)
    }
}
