package mvi.store.orderInfo.orderHistory

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import app.order.OrderInfoRepositoryImpl
import core.sharedprefs.SharedPrefsRepositoryImpl
import mvi.store.user.cabinet.CabinetStore
import order.OrderHistoryEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.apiService
import testing.cabinetStore

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderHistoryStoreImplTest {
    private val server = ApiStandInServer().start()
    private val repository = OrderInfoRepositoryImpl(
        apiService(server),
        SharedPrefsRepositoryImpl(ApplicationProvider.getApplicationContext<Application>()),
    )

    // The cabinet store is not built yet; the history store only collects its effects.
    private val cabinet = cabinetStore()

    @After
    fun tearDown() = server.stop()

    @Test
    fun getOrderHistoryListsTheOrdersNewestFirst() {
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 1, mapOf("p1" to 1), 250.0, 40)
        server.orders += ApiStandInServer.Order("o2", 102, 2_000L, 1, "t1", 2, 2, mapOf("p3" to 2), 400.0, 10)
        val store = OrderHistoryStoreImpl(repository, cabinet)

        store.dispatch(GetOrderHistory())

        var waits = 0
        while (store.state.value !is LoadedOrderHistory && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val history = (store.state.value as LoadedOrderHistory).orderHistory.map { it as OrderHistoryEntry }
        assertEquals(listOf("o2", "o1"), history.map { it.id })
        assertEquals(listOf(400.0, 250.0), history.map { it.sumTotal })
    }
}
