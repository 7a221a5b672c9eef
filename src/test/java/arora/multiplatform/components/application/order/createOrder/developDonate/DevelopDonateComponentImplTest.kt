/*
 * Runs the donation component on the cart modules and the order store, with a restaurant whose
 * settings enable the service fee and with a real client state store. The client state must be
 * loaded before the component is built. The component then reaches EnabledDevelopDonateModel,
 * unchecked and not disabled. setSendDonate(true) is checked in three places: the service fee in
 * the client state, the order store's sendDevelopDonate flag, and the component's own model.
 */
package arora.multiplatform.components.application.order.createOrder.developDonate

import app.restaurant4.RestaurantDataSource
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import di.OrderStoreModule
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.order.OrderStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.cartModules
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.restaurantSettings
import testing.StandInModulesTest

/** The create-order page's donation: offered where the restaurant takes the service fee; checking it switches the fee on the server and in the order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DevelopDonateComponentImplTest : StandInModulesTest(cartModules() + OrderStoreModule.module + module {
    /**
     * copy keeps the default restaurant settings and changes only serviceFeeEnabled, which is what
     * makes the donation offered.
     */
    single<RestaurantStore> { chosenRestaurantStore(restaurantSettings().copy(serviceFeeEnabled = true)) }
    single<ClientStateStore> { ClientStateStoreImpl(get(), RestaurantDataSource()) }
}) {
    @Test
    fun checkingTheDonationSwitchesTheServiceFee() {
        val store = app.koin.get<ClientStateStore>()
        // The component is built only after the client state has its first data.
        idleUntil { store.state.value is ClientStateData }
        val component = DevelopDonateComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.state.value is EnabledDevelopDonateModel }
        // When offered, the donation is enabled and starts unchecked.
        assertEquals(false, (component.state.value as EnabledDevelopDonateModel).isDisabled)
        assertEquals(false, (component.state.value as EnabledDevelopDonateModel).sendDonate)

        component.setSendDonate(true)

        // The fee counts as on only once the client state holds the server's answer.
        idleUntil { (store.state.value as ClientStateData).clientState.serviceFee.active == true }
        assertEquals(true, (store.state.value as ClientStateData).clientState.serviceFee.active)
        // The order store's flag is set separately from the client state, so it needs its own
        // wait.
        idleUntil { app.koin.get<OrderStore>().state.value.sendDevelopDonate }
        assertEquals(true, app.koin.get<OrderStore>().state.value.sendDevelopDonate)
        assertEquals(true, (component.state.value as EnabledDevelopDonateModel).sendDonate)
    }
}
