package mvi.store.user.userPoints

import android.app.Application
import apistub.ApiStandInServer
import app.wallet.api.WalletRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService
import testing.cabinetStore
import testing.idleUntil
import testing.addTwoOrdersOf6500
import testing.chosenRestaurantStore

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPointsStoreImplTest {
    private val server = ApiStandInServer().start()
    private val repository = WalletRepository(
        apiService(server),
    )

    // Only the states of these stores are read.
    private val cabinet = cabinetStore()

    @After
    fun tearDown() = server.stop()

    @Test
    fun refreshLoadsTheBalanceAccruedOnTheOrders() {
        addTwoOrdersOf6500(server)
        // Restaurant r1's settings have the fifth value, bonusSystemEnabled, on.
        val store = UserPointsStoreImpl(chosenRestaurantStore(), repository, cabinet)

        store.refresh()

        idleUntil { store.state.value is UserPointsData || store.state.value is UserPointsErrorState }
        // 5 % of 4000 and of 2500.
        assertEquals(UserPointsData(325.0), store.state.value)
    }
}
