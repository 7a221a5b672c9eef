package app.search

import app.geo.SearchResponseListener
import app.geo.SuggestRepository
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.Session
import kotlin.collections.n_2
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Searches by URI, replacing any running search session, and hands a non-empty result to the owner.
 */
suspend fun searchByUri(
    owner: SearchController,
    uri: String
) {
    // Throws if the controller has no suggest repository yet.
    val repository = owner.suggestRepository!!
    val list = suspendCancellableCoroutine<List<Any?>> { cont ->
        repository.currentSearchSession?.cancel()
        val listener = SearchResponseListener(cont)
        val options: SearchOptions = SuggestRepository.searchOptions
        val session: Session = repository.searchManager.searchByURI(uri, options, listener)
        // The session is kept so the next call can cancel it.
        repository.currentSearchSession = session
    }
    // An empty result leaves the owner untouched rather than clearing earlier results.
    if (list.isNotEmpty()) {
        owner.onSearchResult(n_2.F0(list))
    }
}
