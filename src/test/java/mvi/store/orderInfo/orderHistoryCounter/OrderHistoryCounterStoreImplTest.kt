/*
 * Builds the order info modules plus a CabinetStore from cabinetStore() on StandInModulesTest. It
 * then checks that the history counter goes from 0 to 1 when an order is added on the server and
 * the cabinet state is set to Authorized.
 */
package mvi.store.orderInfo.orderHistoryCounter

import apistub.ApiStandInServer
import app.auth4.Authorized
import app.order3.OrderStatus
import mvi.store.user.cabinet.CabinetStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.SuccessState
import testing.StandInModulesTest
import testing.cabinetStore
import testing.idleUntil
import testing.orderInfoModules

/** The orders counter counts the client's orders again when the client signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderHistoryCounterStoreImplTest : StandInModulesTest(orderInfoModules() + module { single<CabinetStore> { cabinetStore() } }) {
    @Test
    fun signingInRecountsTheOrders() {
        val counter = koin.get<OrderHistoryCounterStore>()
        // The first count must settle at 0 before the order is added, so the later 1 can only come
        // from the recount.
        idleUntil { counter.state.value == SuccessState(0) }

        server.orders += ApiStandInServer.Order("o1", 101, 0L, 1, "t1", 1, 1, mapOf("p1" to 1), 250.0, OrderStatus.COOKING.code)
        koin.get<CabinetStore>().state.value = Authorized(null)
        idleUntil { counter.state.value == SuccessState(1) }
        assertEquals(SuccessState(1), counter.state.value)
    }
}
