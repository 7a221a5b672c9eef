package mvi.store.user.userPoints.pointsHistory

import android.app.Application
import android.os.Looper
import apistub.ApiStandInServer
import app.wallet.api.WalletRepository
import feature.wallet.model.OrderAction
import mvi.store.user.cabinet.CabinetStore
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
class PointsHistoryStoreImplTest {
    private val server = ApiStandInServer().start()
    private val repository = WalletRepository(
        apiService(server),
    )

    // Only the cabinet's effects are collected.
    private val cabinet = cabinetStore()

    @After
    fun tearDown() = server.stop()

    @Test
    fun refreshListsAnAccrualForEachOrder() {
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 1, mapOf("p1" to 1), 4_000.0, 40)
        server.orders += ApiStandInServer.Order("o2", 102, 2_000L, 1, "t1", 2, 2, mapOf("p3" to 2), 2_500.0, 40)
        val store = PointsHistoryStoreImpl(repository, cabinet)

        store.refresh()

        var waits = 0
        while (store.state.value !is PointsHistoryDataState && store.state.value !is PointsHistoryErrorState && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val transactions = (store.state.value as PointsHistoryDataState).pointsHistory.pointsTransactions!!
        assertEquals(listOf("o1" to 200.0, "o2" to 125.0), transactions.map { it.orderId to it.pointsAccrual })
        assertEquals(OrderAction.RefillWalletFromOrder, transactions[0].type)
    }
}
