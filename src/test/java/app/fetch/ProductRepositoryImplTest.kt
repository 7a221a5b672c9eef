/*
 * Loads products through the ProductRepository that productModule declares, wired in its own Koin
 * application to an ApiService on a freshly started server. Constructor and combo loads are
 * checked through their concrete modifier-group and slot types. An unknown id is checked as the
 * ProductErrorState that a ProductStoreImpl ends up in. The server is stopped after each test.
 */
package app.fetch

import android.app.Application
import apistub.ApiStandInServer
import app.di.productModule
import app.enums.SplitMode
import app.nomenclature.items.ModifierImpl
import app.nomenclature.items.ModifiersGroupImpl
import core.network.api.ApiService
import feature.nomenclature.product.domain.repository.ProductRepository
import feature.nomenclature.product.store.ProductErrorState
import feature.nomenclature.product.store.ProductStoreImpl
import feature.nomenclature.product.store.productLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nomenclature.constructor.Constructor
import nomenclature.constructor.SlotDetailProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ErrorType
import result.SuccessResult
import scopes.ComponentScope
import testing.apiService

/** The product repository the app binds, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductRepositoryImplTest {
    private val server = ApiStandInServer().start()
    private val repository = koinApplication {
        // The extra module binds ApiService to one built on the started server, so the repository
        // resolved from productModule sends its requests there.
        modules(productModule, module {
            factory<ApiService> { apiService(server) }
        })
    }.koin.get<ProductRepository>()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aConstructorLoadsWithItsCategoriesModifiers() {
        val constructor = runBlocking { repository.fetchProduct("c1", SplitMode.Constructor) }

        val group = ((constructor as SuccessResult).data as Constructor).modifiersGroups.single() as ModifiersGroupImpl
        // The constructor's single group is Cheese, allowing from 1 to 2 ingredients.
        assertEquals(listOf("Cheese", 1, 2), listOf(group.name, group.ingredientsMin, group.ingredientsMax))
        assertEquals(listOf("Mozzarella", "Parmesan"), group.modifiers.map { (it as ModifierImpl).name })
    }

    @Test
    fun aComboLoadsWithTheProductsOfEachSlot() {
        val combo = runBlocking { repository.fetchProduct("s1", SplitMode.Combine) }

        val slots = ((combo as SuccessResult).data as SlotDetailProduct).slots
        assertEquals(listOf("Pizza" to listOf("p1", "p2"), "Drink" to listOf("p3", "p4")), slots.map { slot -> slot.name to slot.products.map { it.id } })
    }

    @Test
    fun anUnknownProductIsTheStoresError() {
        // Dispatchers.Unconfined starts the store's coroutines on the calling thread instead of on
        // a pool.
        val store = ProductStoreImpl(repository, ComponentScope(Dispatchers.Unconfined))

        runBlocking { store.productLoad("p9", SplitMode.Default) }

        // The server's message and the SERVER error type both carry into the state.
        assertEquals(ProductErrorState("unknown product p9", ErrorType.SERVER), store.state.value)
    }
}
