/*
 * Checks the order history list for a signed-in cabinet. Two orders put on the test server come
 * back as list items, newest first, with their numbers, restaurant-local dates, status colours,
 * completion flags and prices. The restaurant's gmt of 180 minutes shifts each order's epoch time
 * into the dates shown.
 */
package app.order4

import apistub.ApiStandInServer
import app.auth4.Authorized
import app.order3.OrderStatus
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import orderstatus.ActiveStatus
import orderstatus.DoneStatus
import testing.cabinetStore
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.restaurantSettings
import testing.StandInModulesTest
import testing.orderInfoModules
import testing.guestPromptIdleStores

/** The cabinet's order history list shows a signed-in client's orders, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderHistoryListComponentImplTest : StandInModulesTest(
    // A signed-in cabinet and a chosen restaurant three hours ahead of UTC (it dates the orders); the guest prompt's stores idle.
    orderInfoModules() + module {
        single<CabinetStore> {
            // Authorized(null) gives a signed-in cabinet.
            cabinetStore(Authorized(null))
        }
        single<RestaurantStore> {
            chosenRestaurantStore(restaurantSettings().copy(gmt = 180))
        }
    } + guestPromptIdleStores(),
) {
    @Test
    fun listsTheClientsOrdersNewestFirst() {
        // o1 is dated at epoch 0 and completed; o2 comes one minute later, at 60,000 ms, and is
        // cooking.
        server.orders += ApiStandInServer.Order("o1", 101, 0L, 1, "t1", 1, 1, mapOf("p1" to 1), 250.0, OrderStatus.COMPLETED.code)
        server.orders += ApiStandInServer.Order("o2", 102, 60_000L, 1, "t1", 1, 1, mapOf("p3" to 2), 400.0, OrderStatus.COOKING.code)

        val component = OrderHistoryListComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.stateFlow.value is OrderItemsData }

        val data = component.stateFlow.value as OrderItemsData
        val texts = koin.get<LocalizationProvider>().translations
        assertEquals(texts.orderHistory.formatOrderCount(2), data.orderQuantity)
        // o2 is the later order, so it comes first.
        assertEquals(listOf("o2", "o1"), data.items.map { it.id })
        assertEquals(listOf("102", "101"), data.items.map { it.orderNumber })
        // Epoch 0 plus 180 minutes reads 01.01.1970 03:00, and 60,000 ms later reads 03:01.
        assertEquals(listOf("01.01.1970 03:01", "01.01.1970 03:00"), data.items.map { it.dateAndTime })
        // COOKING maps to ActiveStatus and COMPLETED to DoneStatus, and only the completed order
        // is flagged as completed.
        assertEquals(listOf(ActiveStatus, DoneStatus), data.items.map { it.statusColor })
        assertEquals(listOf(false, true), data.items.map { it.isOrderCompleted })
        // The first item is o2, so its price is 400.0 formatted.
        assertEquals(texts.formatPriceSuffixed(400.0), data.items[0].orderPrice)
    }
}
