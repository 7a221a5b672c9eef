package app.table

import apistub.ApiStandInServer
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
import core.configuration.ApplicationApiConfiguration
import core.session.di.sessionModule
import mivitro.MODULE as norviRexModule
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.GetRestaurantsIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectRestaurantIntent
import mvi.store.user.cabinet.CabinetStore
import org.junit.After
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanSelectComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.SetInHallTerminal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.cabinetStore
import testing.idleUntil

/** The create-order page's in-hall row: in a hall of several tables it asks for a table; one picked from its list becomes the client's table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ElleVanComponentImplTest {
    // A guest cabinet.
    private val others = module {
        single<CabinetStore> { cabinetStore() }
    }
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            SitesModule.module, DeviceModule.module, appModule, sessionModule, localizationModule, dalleMexModule,
            norviRexModule, RestaurantSettingsDi.settingsModule, restaurantModule, ClientStateModule.clientStateModule,
            clientStateStoreModule, orderDestinationModule, others,
        )
    }.koin
    private val server = ApiStandInServer(koin.get<ApplicationApiConfiguration>().apiKey).start()
        .also { koin.get<ApplicationApiConfiguration>().state.value = it.siteConfig }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun clientState() = (koin.get<ClientStateStore>().state.value as? ClientStateData)?.clientState

    @Test
    fun aTablePickedFromTheListBecomesTheClientsTable() {
        val restaurants = koin.get<RestaurantStore>()
        restaurants.dispatch(GetRestaurantsIntent())
        idleUntil { (restaurants.state.value as? DataState)?.restaurants?.isNotEmpty() == true }
        restaurants.dispatch(SelectRestaurantIntent("r1"))
        idleUntil { (restaurants.state.value as? DataState)?.selectedRestaurant != null }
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
