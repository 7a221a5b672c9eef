package mvi.store.clientState

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.order3.FulfillmentType
import app.restaurant4.RestaurantDataSource
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mvi.utils.platform.PlatformHelper
import mvi.utils.platform.PlatformStore
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import kotlinx.coroutines.flow.MutableStateFlow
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientStateStoreImplTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun changingTheOrderTypeReachesTheServerAndTheMenu() = runBlocking {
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
        val store = ClientStateStoreImpl(koin.get(), RestaurantDataSource())

        withTimeout(10_000) {
            // The store registers the device and loads the state by itself
            val loaded = store.state.first { it is ClientStateData } as ClientStateData
            assertEquals(FulfillmentType.UNSELECTED, loaded.clientState.orderType)

            val effect = async(start = CoroutineStart.UNDISPATCHED) { store.effects.first() }
            store.dispatch(SetOrderType(FulfillmentType.PICKUP))

            assertEquals(UpdateMenuItemsAfterChangingOrderType(FulfillmentType.PICKUP), effect.await())
            store.state.first { it is ClientStateData && it.clientState.orderType == FulfillmentType.PICKUP }
        }
        assertEquals(FulfillmentType.PICKUP.ordinal, server.clientStateOrderType)
    }
}
