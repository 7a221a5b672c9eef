package order.button

import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.clientStateStoreModule
import app.localization2.localizationModule
import app.sites.SitesModule
import arora.multiplatform.utils.navigation.CreateOrderTarget
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.cancel
import mvi.store.clientState.ClientStateStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.putTwoOfTheFirstProductInTheCart
import testing.collectScreens
import testing.StandInModulesTest

/** The cart's order button shows the loaded cart's sum and opens the create-order page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderButtonComponentImplTest : StandInModulesTest(listOf(SitesModule.module, DeviceModule.module, appModule, localizationModule, ClientStateModule.clientStateModule, clientStateStoreModule)) {
    private val sent = mutableListOf<Any>()
    /**
     * Started when the test instance is built, so navigation is recorded from before the component
     * exists.
     */
    private val listener = collectScreens(sent)

    @After
    fun tearDown() {
        listener.cancel()
    }

    @Test
    fun aFilledCartEnablesTheButtonWithItsSumAndPressingOpensTheOrderPage() {
        val product = putTwoOfTheFirstProductInTheCart(server)

        val component = OrderButtonComponentImpl(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            koin.get<LocalizationProvider>(),
            koin.get<ClientStateStore>(),
        )
        // Both conditions must hold, because an empty price text would fail the sum check below
        // even with the button enabled.
        idleUntil { component.profileState.value.isEnabled && component.profileState.value.priceValue != "" }
        val texts = koin.get<LocalizationProvider>().translations
        assertTrue(component.profileState.value.isEnabled)
        // For example, a product priced 300 expects the formatted text for 600.
        assertEquals(texts.formatPriceSuffixed(2 * product.price), component.profileState.value.priceValue)

        component.onClick2()
        idleUntil { CreateOrderTarget in sent }
        assertTrue(CreateOrderTarget in sent)
    }
}
