/*
 * Checks that the create-order callback controller first shows its choice as Disabled, and that
 * passing Enabled to it reaches the client state store as CallbackStateSelected. The Koin modules
 * bind the real client state modules plus a restaurant store whose settings turn
 * showCallbackSelect on, and the test expects the controller to reach ShowState with those
 * settings.
 */
package app.order.callback

import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.clientStateStoreModule
import app.localization2.localizationModule
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import order.CallbackStateSelected
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.restaurantSettings
import testing.StandInModulesTest

/** The create-order page's callback choice: asking for a callback is written to the client state on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderCallbackControllerTest : StandInModulesTest(listOf(
    SitesModule.module, DeviceModule.module, appModule, localizationModule, ClientStateModule.clientStateModule, clientStateStoreModule,
    module { single<RestaurantStore> { chosenRestaurantStore(restaurantSettings().copy(showCallbackSelect = true)) } },
)) {
    @Test
    fun askingForACallbackWritesItToTheClientState() {
        // The lifecycle registry is resumed before the controller is built, so whatever the
        // controller starts on resume runs at once.
        val component = OrderCallbackController(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.state.value is ShowState }
        assertEquals(Disabled, (component.state.value as ShowState).callbackState)

        component.onCallbackResult(Enabled)

        val store = koin.get<ClientStateStore>()
        // The store updates asynchronously, so the test waits for the selected value; asserting
        // straight after onCallbackResult could still see the old state.
        idleUntil { (store.state.value as? ClientStateData)?.clientState?.isUserOrderedCallback == CallbackStateSelected }
        assertEquals(CallbackStateSelected, (store.state.value as ClientStateData).clientState.isUserOrderedCallback)
        // The controller's own state must follow the choice as well as the store.
        assertEquals(Enabled, (component.state.value as ShowState).callbackState)
    }
}
