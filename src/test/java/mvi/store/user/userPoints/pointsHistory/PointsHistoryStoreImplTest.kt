package mvi.store.user.userPoints.pointsHistory

import android.app.Application
import apistub.ApiStandInServer
import app.wallet.api.WalletRepository
import feature.wallet.model.OrderAction
import mvi.store.user.cabinet.CabinetStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService
import testing.cabinetStore
import testing.addTwoOrdersOf6500
import testing.idleUntil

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
        addTwoOrdersOf6500(server)
        val store = PointsHistoryStoreImpl(repository, cabinet)

        store.refresh()

        idleUntil { store.state.value is PointsHistoryDataState || store.state.value is PointsHistoryErrorState }
        val transactions = (store.state.value as PointsHistoryDataState).pointsHistory.pointsTransactions!!
        assertEquals(listOf("o1" to 200.0, "o2" to 125.0), transactions.map { it.orderId to it.pointsAccrual })
        assertEquals(OrderAction.RefillWalletFromOrder, transactions[0].type)
    }
}
