package feature.nomenclature.search.store.filters

import apistub.ApiStandInServer
import app.menu.SearchRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService
import testing.idleUntil

/** Resetting the search filters loads the stickers and ingredient tags the menu's products carry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchFiltersStoreTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun resetLoadsTheMenusFilters() {
        server.menuProducts.first { it.id == "p1" }.apply { stickers = listOf("7"); tags = listOf("12") }
        val store = SearchFiltersStore(SearchRepositoryImpl(apiService(server)))
        store.reset()

        // The store runs on the main dispatcher
        idleUntil { store.state.value != FiltersIdle }
        val loaded = store.state.value as FiltersData
        assertEquals(1, loaded.stickers?.size)
        assertEquals(1, loaded.ingredients?.size)
    }
}
