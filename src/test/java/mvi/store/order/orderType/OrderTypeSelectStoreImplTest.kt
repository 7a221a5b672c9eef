package mvi.store.order.orderType

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import app.clientstate.di.ClientStateModule
import app.delivery.DalleMexConfiguration
import app.device2.DeviceModule
import app.order3.FulfillmentType
import app.restaurant.model.Restaurant
import app.restaurant4.RestaurantDataSource
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import feature.restaurant.selected.SelectedRestaurant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.utils.platform.PlatformHelper
import mvi.utils.platform.PlatformStore
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.restaurantSettings
import testing.restaurantStore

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
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(
                DeviceModule.module,
                ClientStateModule.clientStateModule,
                module {
                    single<PlatformStore> { PlatformHelper() }
                    single<ApiService> {
                        ApiServiceImpl(ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider())
                    }
                },
            )
        }.koin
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
