package feature.nomenclature.menu.pageMenu.store

import apistub.ApiStandInServer
import app.categories.CategoriesModule
import app.enums.SplitMode
import app.nomenclature.items.Product
import app.pagemenu.SinglePageMenuCategory
import app.restaurant4.RestaurantDataSource
import app.restaurant4.RestaurantKey
import core.network.api.ApiService
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import inapp.action.MediaAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import result.SuccessResult
import testing.apiService

class PageMenuLoadTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() = server.stop()

    // The server's products of a group, as the items of that category
    private val items = object : CategoryItemsRepository {
        override suspend fun getCategoryItems(categoryId: String) = SuccessResult(
            synchronized(server) { server.menuProducts.filter { it.groupId == categoryId } }.map {
                val image = MediaAction("", "/images/${it.id}.png")
                Product(
                    it.id, it.name, SplitMode.entries.first(), true, false, it.price, it.price, 0.0, false, null,
                    null, null, null, image, image, image, null, null, null, null, null, it.description, null,
                    0.0, null, it.groupId, null, emptyList(), it.price, null, null
                )
            }
        )
    }

    private fun Map<SinglePageMenuCategory, List<SinglePageMenuCategory>?>.itemNames() =
        entries.associate { (parent, children) ->
            parent.name to (parent.items.orEmpty() + children.orEmpty().flatMap { it.items.orEmpty() })
                .map { (it as Product).let { p -> "${p.name}@${p.singleCategoryItemName}" } }
        }

    @Test
    fun loadsTheMenuAndLoadsItAgainOnARestaurantChange() = runBlocking {
        val api = module {
            single<ApiService> {
                apiService(server)
            }
        }
        val categories = koinApplication { modules(api, CategoriesModule) }.koin.get<CategoriesRepository>()
        val bus = RestaurantDataSource()
        val store = NomenclatureItemStoreImpl(items, categories, bus)
        store.dispatch(Init)

        val menu = withTimeout(10_000) { store.state.first { it is Data } as Data }
        @Suppress("UNCHECKED_CAST")
        val loaded = (menu.menu as Map<SinglePageMenuCategory, List<SinglePageMenuCategory>?>).itemNames()
        // Drinks has one product of its own, which carries the category's name; Lemonades is its child
        assertEquals(
            mapOf("Pizza" to listOf("Margherita@null", "Pepperoni@null"), "Drinks" to listOf("Espresso@Drinks", "Lemon lemonade@null")),
            loaded
        )

        synchronized(server) { server.menuProducts.add(ApiStandInServer.MenuProduct("p5", "g2", "Tea", 120.0)) }
        bus.publish(RestaurantKey("r2", "site"))
        val reloaded = withTimeout(10_000) {
            store.state.first { it is Data && it !== menu } as Data
        }
        @Suppress("UNCHECKED_CAST")
        assertEquals(
            listOf("Espresso@null", "Tea@null", "Lemon lemonade@null"),
            (reloaded.menu as Map<SinglePageMenuCategory, List<SinglePageMenuCategory>?>).itemNames()["Drinks"]
        )
    }
}
