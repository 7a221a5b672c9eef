package feature.nomenclature.menu.twoPagesMenu

import apistub.ApiStandInServer
import app.categories.CategoriesModule
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module

class TwoPagesMenuLoadTest {
    /**
     * Started when the test instance is built, before any store is made.
     */
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() = server.stop()

    private fun store(apiKey: String = server.apiKey): TwoPagesMenuStoreImpl {
        val api = module {
            single<ApiService> {
                ApiServiceImpl(ApplicationApiConfiguration(apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider())
            }
        }
        // An isolated koinApplication rather than startKoin, so no global context has to be
        // stopped.
        val categories = koinApplication { modules(api, CategoriesModule) }.koin.get<CategoriesRepository>()
        // The two pages menu loads only categories; its items repository is not called here
        val items = object : CategoryItemsRepository {
            override suspend fun getCategoryItems(categoryId: String) = error("not called")
        }
        return TwoPagesMenuStoreImpl(items, categories)
    }

    @Test
    fun loadsTopCategoriesWithTheirChildrenFromTheApi() = runBlocking {
        val store = store()
        store.menuLoad()

        // menuLoad suspends until the load ends, so the state is read right after with no waiting.
        val menu = (store.state.value as MenuState).menu!!
        // The common group is hidden; Lemonades sits under Drinks
        assertEquals(listOf("Pizza", "Drinks"), menu.map { it.name })
        // Index 1 is Drinks, by the order checked just above.
        assertEquals(listOf("g3"), menu[1].childCategory.map { it.id })
        assertTrue(menu[0].image.endsWith("/images/g1.png?webp"))
    }

    @Test
    fun aRefusedRequestEndsInTheErrorState() = runBlocking {
        val store = store(apiKey = "wrong-key")
        store.menuLoad()

        // A refused request does not throw out of menuLoad; it ends in MenuErrorState instead.
        assertTrue(store.state.value is MenuErrorState)
    }
}
