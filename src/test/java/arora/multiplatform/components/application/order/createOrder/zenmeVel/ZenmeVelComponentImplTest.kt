/*
 * Runs the priority service component on the cart modules, with a restaurant that enables priority
 * for pickup and with a real client state store. The helper waits for the client state, switches
 * the order to pickup, and then builds the component and waits for ZenmeVelEnabled. Two paths
 * switch the service on: onDisable(true) directly, or onEnable followed by onDialogAccepted. Each
 * test reads the result from the client state's priorityService.active.
 */
package arora.multiplatform.components.application.order.createOrder.zenmeVel

import app.order3.FulfillmentType
import app.restaurant4.RestaurantDataSource
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.clientState.SetOrderType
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

/** The create-order page's priority service: offered for pickup when the restaurant enables it, checking it activates it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZenmeVelComponentImplTest : StandInModulesTest(cartModules() + module {
    /**
     * Only priorityServicePickupEnabled changes; the other restaurant settings keep their
     * defaults.
     */
    single<RestaurantStore> { chosenRestaurantStore(restaurantSettings().copy(priorityServicePickupEnabled = true)) }
    single<ClientStateStore> { ClientStateStoreImpl(get(), RestaurantDataSource()) }
}) {
    /** The client state store with a pickup order and the priority service component offering it. */
    private fun priorityServiceOfAPickupOrder(): Pair<ClientStateStore, ZenmeVelComponentImpl> {
        val store = app.koin.get<ClientStateStore>()
        // SetOrderType is dispatched only after the client state has data.
        idleUntil { store.state.value is ClientStateData }
        // The order type is set before the component exists, so its first enabled state is the
        // pickup one.
        store.dispatch(SetOrderType(FulfillmentType.PICKUP))
        val component = ZenmeVelComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // The helper returns only after the component offers the service.
        idleUntil { component.state.value is ZenmeVelEnabled }
        return store to component
    }

    @Test
    fun checkingThePriorityServiceActivatesIt() {
        val (store, component) = priorityServiceOfAPickupOrder()
        // The expected model has both flags false and the localized pickup title between them.
        assertEquals(
            ZenmeVelEnabled(false, app.koin.get<LocalizationProvider>().translations.zenmeVel.pickupTitle, false),
            component.state.value,
        )

        // onDisable(true) checks the box, which sends the activation.
        component.onDisable(true)

        // `as?` and `?.` let the wait pass over any state that is not yet ClientStateData.
        idleUntil { (store.state.value as? ClientStateData)?.clientState?.priorityService?.active == true }
        assertEquals(true, (store.state.value as ClientStateData).clientState.priorityService.active)
        assertEquals(true, (component.state.value as ZenmeVelEnabled).activeCheckBox)
    }

    @Test
    fun acceptingTheDialogActivatesThePriorityService() {
        val (store, component) = priorityServiceOfAPickupOrder()

        // The dialog is opened first and then accepted; accepting is what activates the service.
        component.onEnable()
        component.onDialogAccepted()

        idleUntil { (store.state.value as? ClientStateData)?.clientState?.priorityService?.active == true }
        assertEquals(true, (store.state.value as ClientStateData).clientState.priorityService.active)
    }
}
