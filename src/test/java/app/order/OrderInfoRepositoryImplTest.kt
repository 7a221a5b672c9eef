/*
 * Tests OrderInfoRepositoryImpl against ApiStandInServer, with shared preferences from the
 * Robolectric application. An order stored on the server is loaded as OrderInfo, then repeated
 * with fetchOrderHistory, which puts its items into the server's cart.
 */
package app.order

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import app.order2.OrderInfo
import app.order3.FulfillmentType
import core.sharedprefs.SharedPrefsRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult
import testing.apiService

// Robolectric: the repository keeps the last order id in Android shared preferences.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderInfoRepositoryImplTest {
    /**
     * Started as each test instance is built, and stopped in tearDown.
     */
    private val server = ApiStandInServer().start()
    private val repository = OrderInfoRepositoryImpl(
        apiService(server),
        SharedPrefsRepositoryImpl(ApplicationProvider.getApplicationContext<Application>()),
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun aKeptOrderIsReadAndRepeatedIntoTheCart() = runBlocking {
        // Order o1, number 101, holds two of p1 and one of p3 and totals 1050.0.
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 2, mapOf("p1" to 2, "p3" to 1), 1050.0, 40)

        val details = (repository.loadOrderInfo("o1") as SuccessResult<OrderInfo>).data
        // The numeric order number 101 comes back as the string "101".
        assertEquals("101", details.orderNumber)
        assertEquals(FulfillmentType.PICKUP, details.orderType)
        // There are two items, one per product, whatever their counts.
        assertEquals(2, details.items.size)
        assertEquals(1050.0, details.sumTotal, 0.0)

        // Repeating the order returns SuccessResult(true) and copies both products and their
        // counts into the server cart.
        assertEquals(SuccessResult(true), repository.fetchOrderHistory("o1"))
        assertEquals(mapOf("p1" to 2, "p3" to 1), server.cart.associate { it.product to it.count })
    }
}
