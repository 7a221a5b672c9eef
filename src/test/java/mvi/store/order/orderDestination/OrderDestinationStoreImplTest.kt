package mvi.store.order.orderDestination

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
import kotlinx.coroutines.runBlocking
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.clientState.SetPickupTerminal
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.utils.platform.PlatformHelper
import mvi.utils.platform.PlatformStore
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import norvirex.NorviRexRepositoryImpl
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
import result.SuccessResult
import testing.idleUntil
import testing.restaurantSettings
import testing.restaurantStore

// Robolectric: the store collects the client state on Dispatchers.Main.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDestinationStoreImplTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun showsThePickupTerminalTheClientChose() {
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
        val terminals = (runBlocking { NorviRexRepositoryImpl(koin.get()).getNorviRex() } as SuccessResult).data
        val restaurant = Restaurant(true, "r1", "Restaurant r1", "Restaurant r1", "r1.example", "https://r1.example", emptyList<Any>(), arrayListOf(), true, 0)
        val selected = SelectedRestaurant(restaurant, terminals, DalleMexConfiguration(true, true, true, null), settings)
        val clientState = ClientStateStoreImpl(koin.get(), RestaurantDataSource())
        val store = OrderDestinationStoreImpl(clientState, restaurantStore(DataState(false, mapOf("r1" to restaurant), selected, false)))

        clientState.dispatch(SetPickupTerminal("t3"))

        idleUntil { store.state.value.let { it is DestinationData && it.destination != null } }
        assertEquals(DestinationData(FulfillmentType.PICKUP, "Pier 3"), store.state.value)
    }

    private val settings = restaurantSettings()
}
