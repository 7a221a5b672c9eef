/*
 * Runs a map search for one URI and passes the first address found to the search controller.
 */
package app.search

import app.geo.SearchResponseListener
import app.geo.SuggestRepository
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.Session
import kotlinx.coroutines.suspendCancellableCoroutine
import maps.model.YandexMapAddress

/**
 * Searches by URI, replacing any running search session, and hands a non-empty result to the owner.
 */
suspend fun searchByUri(
    owner: SearchController,
    uri: String
) {
    // This throws if the controller has no repository, before any session is cancelled or started.
    val repository = owner.suggestRepository!!
    val list = suspendCancellableCoroutine<List<YandexMapAddress>> { cont ->
        repository.searchSession?.cancel()
        // The coroutine resumes only when this listener gets the search response.
        val listener = SearchResponseListener(cont)
        val options: SearchOptions = SuggestRepository.SEARCH_OPTIONS
        val session: Session = repository.searchManager.searchByURI(uri, options, listener)
        // Storing the session lets the next search cancel it.
        repository.searchSession = session
    }
    // An empty list leaves the owner untouched; of three results, only the first is passed on.
    if (list.isNotEmpty()) {
        owner.onSearchResult(list.first())
    }
}
