package mvi.store.order.orderType

import android.app.Application
import apistub.ApiStandInServer
import app.delivery.DalleMexConfiguration
import app.order3.FulfillmentType
import app.restaurant.model.Restaurant
import app.restaurant4.RestaurantDataSource
import feature.restaurant.selected.SelectedRestaurant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.restaurantSettings
import testing.restaurantStore
import testing.startClientStateKoin

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTypeSelectStoreImplTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun offersTheRestaurantsFulfilmentTypesWithTheClientsChoice() = runBlocking {
        val koin = startClientStateKoin(server)
        val restaurant = Restaurant(true, "r1", "Restaurant r1", "Restaurant r1", "r1.example", "https://r1.example", emptyList<Any>(), arrayListOf(), true, 0)
        val selected = SelectedRestaurant(restaurant, emptyList(), DalleMexConfiguration(true, false, true, null), settings)
        val store = OrderTypeSelectStoreImpl(
            ClientStateStoreImpl(koin.get(), RestaurantDataSource()),
            restaurantStore(DataState(false, mapOf("r1" to restaurant), selected, false)),
        )

        val data = withTimeout(10_000) { store.state.first { it is OrderTypeData } }
        // Delivery and in-hall are on, pickup is off; the client has not chosen yet.
        assertEquals(OrderTypeData(arrayListOf(FulfillmentType.DELIVERY, FulfillmentType.IN_HALL), FulfillmentType.UNSELECTED), data)
    }

    private val settings = restaurantSettings()
}
