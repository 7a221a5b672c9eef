package feature.nomenclature.search.store.search

import apistub.ApiStandInServer
import app.menu.SearchRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService

/** A search text goes through the search repository to the API's menu/find; its finds become the state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchStore2Test {
    private val server = ApiStandInServer().start()
    private val store = SearchStore2(
        SearchRepositoryImpl(
            apiService(server),
        ),
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun searchTextIntentPublishesTheProductsFoundByName() {
        store.dispatch(SearchTextIntent("pep"))

        var waits = 0
        while (store.state.value == SearchIdle && waits++ < 500) Thread.sleep(10)
        val found = store.state.value as SearchResultsState
        assertEquals("pep", found.searchText)
        assertEquals(listOf("p2"), found.searchItems.map { it.id })
        assertEquals(Triple("Pepperoni", 520.0, "g1"), found.searchItems[0].let { Triple(it.name, it.price, it.categoryId) })
    }
}
