package mvi.store.user.userPoints

import android.app.Application
import apistub.ApiStandInServer
import app.delivery.DalleMexConfiguration
import app.restaurant.model.Restaurant
import app.wallet.api.WalletRepository
import feature.restaurant.selected.SelectedRestaurant
import mvi.store.restaurant.selectedRestaurant.DataState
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
import testing.restaurantSettings
import testing.restaurantStore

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
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 1, mapOf("p1" to 1), 4_000.0, 40)
        server.orders += ApiStandInServer.Order("o2", 102, 2_000L, 1, "t1", 2, 2, mapOf("p3" to 2), 2_500.0, 40)
        val restaurant = Restaurant(true, "r1", "Restaurant r1", "Restaurant r1", "r1.example", "https://r1.example", emptyList<Any>(), arrayListOf(), true, 0)
        val selected = SelectedRestaurant(restaurant, emptyList(), DalleMexConfiguration(true, false, true, null), settings)
        val store = UserPointsStoreImpl(restaurantStore(DataState(false, mapOf("r1" to restaurant), selected, false)), repository, cabinet)

        store.refresh()

        idleUntil { store.state.value is UserPointsData || store.state.value is UserPointsErrorState }
        // 5 % of 4000 and of 2500.
        assertEquals(UserPointsData(325.0), store.state.value)
    }

    // The fifth value, bonusSystemEnabled, is on.
    private val settings = restaurantSettings()
}
