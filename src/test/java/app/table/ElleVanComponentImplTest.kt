package app.table

import app.clientstate.di.ClientStateModule
import app.dallemex.di.dalleMexModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.clientStateStoreModule
import app.di.orderDestinationModule
import app.di.restaurantModule
import app.localization2.localizationModule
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
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanSelectComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.SetInHallTerminal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.cabinetStore
import testing.idleUntil
import testing.StandInApp
import testing.chooseRestaurant

/** The create-order page's in-hall row: in a hall of several tables it asks for a table; one picked from its list becomes the client's table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ElleVanComponentImplTest {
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
    fun aTablePickedFromTheListBecomesTheClientsTable() {
        chooseRestaurant(koin)
        idleUntil { clientState() != null && (koin.get<ClientStateStore>() as ClientStateStoreImpl).deliveryLoaded }
        koin.get<ClientStateStore>().dispatch(SetInHallTerminal("t1", 0))
        idleUntil { clientState()?.selectedInHall?.terminalId == "t1" }

        val texts = koin.get<LocalizationProvider>().translations.inHall
        val component = ElleVanComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.profileState().value == TableSelect(text = texts.part3, tableSelected = false) }
        assertEquals(TableSelect(text = texts.part3, tableSelected = false), component.profileState().value)

        component.onConfirm()
        val list = component.selectedTable.value.child!!.instance as ElleVanSelectComponent
        idleUntil { (list.profileState().value as? Data)?.tables?.size == 12 }
        list.selectTable(2)

        assertNull(component.selectedTable.value.child)
        idleUntil { clientState()?.selectedInHall?.tableNumber == 3 }
        idleUntil { (component.profileState().value as? TableSelect)?.tableSelected == true }
        assertEquals(TableSelect(text = texts.part2.replace("%NUMBER", "3"), tableSelected = true), component.profileState().value)
    }
}
