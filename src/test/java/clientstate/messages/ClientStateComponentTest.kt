package clientstate.messages

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.restaurant4.RestaurantDataSource
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.clientState.ClientStateStoreImpl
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
import testing.idleUntil

/** The cart's messages block shows the messages of the loaded client state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientStateComponentTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun showsTheClientStatesMessages() {
        server.clientMessages += "The North terminal is closed today"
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
        val component = ClientStateComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            ClientStateStoreImpl(koin.get(), RestaurantDataSource()),
        )

        idleUntil { component.messages().value.messages.isNotEmpty() }
        assertEquals(listOf("The North terminal is closed today"), component.messages().value.messages.map { it.text })
    }
}
