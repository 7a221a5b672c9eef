/*
 * Checks the last-order card. The component reads a cached order id from shared preferences, loads
 * that order from the test server and shows its number and status badge. A cooking order is shown
 * with the active status and the detail button text. A completed order is shown with the done
 * status, and its cached id is cleared.
 */
package app.orderdetails

import apistub.ApiStandInServer
import app.badge.OrderStatusBadge
import app.order3.OrderStatus
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.sharedprefs.SharedPrefsRepository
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
import testing.StandInModulesTest
import testing.orderInfoModules

/** The menu's last-order card shows the client's last sent order with its status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LastOrderComponentImplTest : StandInModulesTest(
    // A guest cabinet and a chosen restaurant (its time offset dates the order).
    orderInfoModules() + module {
        single<CabinetStore> {
            cabinetStore()
        }
        single<RestaurantStore> {
            chosenRestaurantStore()
        }
    },
) {
    @Test
    fun showsTheLastOrderWithItsStatus() {
        // A pickup order the restaurant is cooking, kept as the last one as the order sending keeps it.
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 0, 1, mapOf("p1" to 1), 250.0, OrderStatus.COOKING.code)
        // CACHED_LAST_ORDER_ID is the key the component reads the order id from.
        koin.get<SharedPrefsRepository>().putString("CACHED_LAST_ORDER_ID", "o1")

        val component = LastOrderComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // The order loads asynchronously, so the test waits for an OrderInfoModel.
        idleUntil { component.state.value is OrderInfoModel }

        val model = component.state.value as OrderInfoModel
        val texts = koin.get<LocalizationProvider>().translations
        assertEquals("o1", model.orderId)
        assertEquals("101", model.orderNumber)
        // COOKING must give the active badge with the cooking text.
        assertEquals(OrderStatusBadge(ActiveStatus, texts.orderStatus.cooking), model.orderStatus)
        assertEquals(texts.lastOrder.detailedOrderButton, model.detailButtonText)
    }

    @Test
    fun aFinishedOrderIsShownOnceAndNoLongerKeptAsTheLast() {
        // This is the same order data as in the test above, but completed.
        server.orders += ApiStandInServer.Order("o2", 102, 1_000L, 1, "t1", 0, 1, mapOf("p1" to 1), 250.0, OrderStatus.COMPLETED.code)
        val prefs = koin.get<SharedPrefsRepository>()
        prefs.putString("CACHED_LAST_ORDER_ID", "o2")

        val component = LastOrderComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.state.value is OrderInfoModel }

        assertEquals(DoneStatus, (component.state.value as OrderInfoModel).orderStatus.status)
        // After the finished order is shown, its cached id has been emptied, so it is no longer
        // kept as the last order.
        assertEquals("", prefs.getString("CACHED_LAST_ORDER_ID"))
    }
}
