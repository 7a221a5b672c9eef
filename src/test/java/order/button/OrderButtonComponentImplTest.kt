package order.button

import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.clientStateStoreModule
import app.localization2.localizationModule
import app.sites.SitesModule
import arora.multiplatform.utils.navigation.CreateOrderTarget
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.android.ext.koin.androidContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startStandInServer
import testing.putTwoOfTheFirstProductInTheCart

/** The cart's order button shows the loaded cart's sum and opens the create-order page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderButtonComponentImplTest {
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(SitesModule.module, DeviceModule.module, appModule, localizationModule, ClientStateModule.clientStateModule, clientStateStoreModule)
    }.koin
    private val server = startStandInServer(koin)
    private val sent = mutableListOf<Any>()
    private val listener = CoroutineScope(Dispatchers.Unconfined).apply { launch { NavigationHub.screenChannel.collect { sent += it } } }

    @After
    fun tearDown() {
        listener.cancel()
        server.stop()
        stopKoin()
    }

    @Test
    fun aFilledCartEnablesTheButtonWithItsSumAndPressingOpensTheOrderPage() {
        val product = putTwoOfTheFirstProductInTheCart(server)

        val component = OrderButtonComponentImpl(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            koin.get<LocalizationProvider>(),
            koin.get<ClientStateStore>(),
        )
        idleUntil { component.profileState.value.isEnabled && component.profileState.value.priceValue != "" }
        val texts = koin.get<LocalizationProvider>().translations
        assertTrue(component.profileState.value.isEnabled)
        assertEquals(texts.formatPriceSuffixed(2 * product.price), component.profileState.value.priceValue)

        component.onClick2()
        idleUntil { CreateOrderTarget in sent }
        assertTrue(CreateOrderTarget in sent)
    }
}
