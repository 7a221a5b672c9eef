package feature.nomenclature.menu.pageMenu.store

import apistub.ApiStandInServer
import app.categories.CategoriesModule
import app.di.pageMenuStore
import app.injection.CategoryItemsModule
import app.nomenclature.items.Product
import app.pagemenu.SinglePageMenuCategory
import app.restaurant4.RestaurantDataSource
import app.restaurant4.RestaurantKey
import core.eventbus.RestaurantChangeEventBus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.module
import testing.koinOnStandIn

class PageMenuLoadTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() = server.stop()

    private fun Map<SinglePageMenuCategory, List<SinglePageMenuCategory>?>.itemNames() =
        entries.associate { (parent, children) ->
            parent.name to (parent.items.orEmpty() + children.orEmpty().flatMap { it.items.orEmpty() })
                .map { (it as Product).let { p -> "${p.name}@${p.singleCategoryItemName}" } }
        }

    @Test
    fun loadsTheMenuAndLoadsItAgainOnARestaurantChange() = runBlocking {
        // The store as the app binds it (pageMenuStore), on the categories and category items
        // repositories of the app's modules, against the API stand-in
        val bus = RestaurantDataSource()
        // The menu's own products only: the set lunch, halves, quarters and constructors the server lists in Pizza are left out here
        synchronized(server) { server.menuCombos.removeAll { it.groupId == "g1" && it.apiType != 5 }; server.menuConstructors.clear() }
        val koin = koinOnStandIn(
            server, CategoriesModule, CategoryItemsModule.categoryItemsModule, pageMenuStore,
            module { single<RestaurantChangeEventBus> { bus } }
        )
        val store = koin.get<SinglePageMenuStore>()
        store.dispatch(Init)

        val menu = withTimeout(10_000) { store.state.first { it is Data } as Data }
        @Suppress("UNCHECKED_CAST")
        val loaded = (menu.menu as Map<SinglePageMenuCategory, List<SinglePageMenuCategory>?>).itemNames()
        // Drinks has one product of its own, which carries the category's name; Lemonades is its child
        assertEquals(
            mapOf("Pizza" to listOf("Margherita@null", "Pepperoni@null", "Hawaiian@null", "Diavola@null"), "Drinks" to listOf("Espresso@Drinks", "Lemon lemonade@null")),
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
