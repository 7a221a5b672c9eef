/*
 * Checks that SearchStore2 shows only the latest request's results, whatever order the answers
 * come in. Each test wraps the repository from the app's modules in a delegate that holds one
 * answer on a CompletableDeferred. It dispatches the held request and then a text search, and
 * waits for results to show. It then releases the held answer and waits until the store scope has
 * no running child coroutines. Last, it checks that the shown search text is still the later
 * query's.
 */
package feature.nomenclature.search

import app.di.appModule
import app.di.featureModules
import app.sites.SitesModule
import config.di.ConfigurationDiModule
import feature.nomenclature.search.domain.repository.SearchRepository
import feature.nomenclature.search.store.search.GetFilterItems
import feature.nomenclature.search.store.search.SearchResultsState
import feature.nomenclature.search.store.search.SearchStore2
import feature.nomenclature.search.store.search.SearchTextIntent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInModulesTest
import testing.idleUntil

/** The menu search store over the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchStore2Test : StandInModulesTest(listOf(SitesModule.module, ConfigurationDiModule.koinModule, appModule) + featureModules) {
    // The first query's answer is held until the second's is shown; it must not replace it.
    @Test
    fun anEarlierQueryAnsweringLastDoesNotReplaceTheLaterResults() {
        // The real repository from Koin; the wrappers below delegate every other member to it
        // through "by".
        val repository = koin.get<SearchRepository>()
        // Completed only after the later results are shown, which fixes the order of the two
        // answers.
        val firstAnswer = CompletableDeferred<Unit>()
        val store = SearchStore2(object : SearchRepository by repository {
            // Only the "Pep" query waits for the deferred; "Pepperoni" answers at once.
            override suspend fun searchItems(query: String?) =
                repository.searchItems(query).also { if (query == "Pep") firstAnswer.await() }
        })
        store.dispatch(SearchTextIntent("Pep"))
        store.dispatch(SearchTextIntent("Pepperoni"))
        // Pep is still held here, so the results that show can only be Pepperoni's.
        idleUntil { store.state.value is SearchResultsState }

        firstAnswer.complete(Unit)
        // The scope Job's children are the store's launched coroutines; when none is left, the
        // held answer has been handled.
        idleUntil { store.scope.coroutineContext[Job]!!.children.none() }
        assertEquals("Pepperoni", (store.state.value as SearchResultsState).searchText)
    }

    // A filter search held until a later text search is shown must not replace it either.
    @Test
    fun anEarlierFilterSearchAnsweringLastDoesNotReplaceALaterQuery() {
        val repository = koin.get<SearchRepository>()
        val filterAnswer = CompletableDeferred<Unit>()
        val store = SearchStore2(object : SearchRepository by repository {
            // Every filter call waits, whatever its arguments.
            override suspend fun filterItems(stickerIds: List<Int?>, ingredientIds: List<Int?>) =
                repository.filterItems(stickerIds, ingredientIds).also { filterAnswer.await() }
        })
        // Even empty sticker and ingredient lists go through filterItems and are held.
        store.dispatch(GetFilterItems(emptyList<Int>(), emptyList<Int>()))
        store.dispatch(SearchTextIntent("Pepperoni"))
        idleUntil { store.state.value is SearchResultsState }

        filterAnswer.complete(Unit)
        idleUntil { store.scope.coroutineContext[Job]!!.children.none() }
        assertEquals("Pepperoni", (store.state.value as SearchResultsState).searchText)
    }
}
