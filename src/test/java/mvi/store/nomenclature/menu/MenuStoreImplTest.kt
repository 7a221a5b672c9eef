package mvi.store.nomenclature.menu

import apistub.ApiStandInServer
import app.categories.CategoriesModule
import core.network.api.ApiService
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import menu2.MenuCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import testing.apiService

class MenuStoreImplTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun loadCategoriesPutsTheApiGroupsIntoTheState() = runBlocking {
        val api = module {
            single<ApiService> {
                apiService(server)
            }
        }
        val categories = koinApplication { modules(api, CategoriesModule) }.koin.get<CategoriesRepository>()
        // LoadCategories reads only the categories; the items repository is not called here
        val items = object : CategoryItemsRepository {
            override suspend fun getCategoryItems(categoryId: String) = error("not called")
        }
        val store = MenuStoreImpl(categories, items)

        store.dispatch(LoadCategories, this)
        val data = withTimeout(10_000) { store.state.first { it is MenuData } } as MenuData

        val loaded = data.categories.map { it as MenuCategory }
        assertEquals(listOf("g1", "g2", "g3"), loaded.map { it.id })
        assertNull(loaded[0].parentCategoryId)
        assertEquals("g2", loaded[2].parentCategoryId)
    }
}
