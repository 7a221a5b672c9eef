/*
 * Fetches a group's products through CategoryItemsRepository, wired by CategoryItemsModule against
 * the ApiStandInServer, and checks both a known group and an unknown one.
 */
package app.categories2

import android.app.Application
import apistub.ApiStandInServer
import app.injection.CategoryItemsModule
import app.nomenclature.items.Product
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ErrorResult
import result.SuccessResult
import testing.koinOnStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryItemsRepositoryImplTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own started server, which
     * tearDown stops.
     */
    private val server = ApiStandInServer().start()

    // The repository as the app's Koin module builds it, on an API service that talks to the stand-in.
    private val repository = koinOnStandIn(server, CategoryItemsModule.categoryItemsModule).get<CategoryItemsRepository>()

    @After
    fun tearDown() = server.stop()

    @Test
    fun loadsTheProductsOfAGroup() {
        val items = (runBlocking { repository.getCategoryItems("g1") } as SuccessResult).data
        // Each item is cast to Product, so any item of another type fails the test with a
        // ClassCastException.
        val products = items.map { it as Product }
        // The ids come back in the server's order for group g1.
        assertEquals(listOf("p1", "p2", "p6", "p7", "l1", "s2", "s3", "c1", "c2"), products.map { it.id })
        assertEquals(listOf("Margherita", "Pepperoni", "Hawaiian", "Diavola", "Business lunch", "Half and half", "Four quarters", "Own pizza", "Pizza builder"), products.map { it.name })
        // The price is compared with a delta of 0.0, so it must be exactly 450.0.
        assertEquals(450.0, products[0].price, 0.0)
        assertEquals("Tomatoes, mozzarella, basil", products[0].description)
        assertEquals("g1", products[0].groupID)
    }

    @Test
    fun anUnknownGroupIsAnError() {
        // An unknown group id gives an ErrorResult rather than an empty success.
        assertTrue(runBlocking { repository.getCategoryItems("nope") } is ErrorResult)
    }
}
