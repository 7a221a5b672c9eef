package order.pickup.selector

import app.clientstate.di.ClientStateModule
import app.dallemex.di.dalleMexModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.clientStateStoreModule
import app.di.orderDestinationModule
import app.di.restaurantModule
import app.localization2.localizationModule
import app.order3.FulfillmentType
import app.restaurant.settings.RestaurantSettingsDi
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.session.di.sessionModule
import mivitro.MODULE as norviRexModule
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.user.cabinet.CabinetStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.cabinetStore
import testing.idleUntil
import testing.StandInApp
import testing.chooseRestaurant

/** Picking a pickup terminal and confirming it makes it the client's pickup terminal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PickupTerminalSelectorComponentImplTest {
    // A guest cabinet.
    private val others = module {
        single<CabinetStore> { cabinetStore() }
    }
    private val app = StandInApp(listOf(
        SitesModule.module, DeviceModule.module, appModule, sessionModule, localizationModule, dalleMexModule,
        norviRexModule, RestaurantSettingsDi.settingsModule, restaurantModule, ClientStateModule.clientStateModule,
        clientStateStoreModule, orderDestinationModule, others,
    ))
    private val koin = app.koin

    @After
    fun tearDown() = app.stop()

    private fun clientState() = (koin.get<ClientStateStore>().state.value as? ClientStateData)?.clientState

    @Test
    fun confirmingAPickedTerminalSetsItInTheClientState() {
        chooseRestaurant(koin)
        // Also until the first load has written its order data back, which would undo a change sent before.
        idleUntil { clientState() != null && (koin.get<ClientStateStore>() as ClientStateStoreImpl).deliveryLoaded }

        var closed = false
        val component = PickupTerminalSelectorComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() })) {
            closed = true
        }
        idleUntil { (component.state.value as? Data)?.terminals?.isNotEmpty() == true }
        val harbour = (component.state.value as Data).terminals.indexOfFirst { it.id == "t3" }
        component.selectTerminal(harbour)
        idleUntil { (component.state.value as? Data)?.selectButtonEnabled == true }
        assertEquals(harbour, (component.state.value as Data).activeTerminal)

        component.refresh()
        idleUntil { clientState()?.selectedSelfServiceTerminalId == "t3" }
        assertEquals("t3", clientState()?.selectedSelfServiceTerminalId)
        assertEquals(FulfillmentType.PICKUP, clientState()?.orderType)
        assertEquals(true, closed)
    }
}
