package address.selection

import address.MapAddress
import app.clientstate.di.ClientStateModule
import app.dallemex.di.dalleMexModule
import app.database.databaseModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.clientStateStoreModule
import app.di.deliveryAddressModule
import app.di.restaurantModule
import app.localization2.localizationModule
import app.restaurant.settings.RestaurantSettingsDi
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.session.di.sessionModule
import maps.model.GeoPoint
import mivitro.MODULE as norviRexModule
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.GetRestaurantsIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectRestaurantIntent
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.deliveryAddress.CreateNewAddressEvent
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import mvi.utils.platform.PlatformHelper
import mvi.utils.platform.PlatformStore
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

/** Choosing a listed delivery address in the selector makes it the client's delivery address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeliveryAddressSelectComponentTest {
    private val others = module {
        single<CabinetStore> { cabinetStore() }
        single<PlatformStore> { PlatformHelper() }
    }
    private val app = StandInApp(listOf(
        SitesModule.module, DeviceModule.module, appModule, sessionModule, localizationModule, dalleMexModule,
        norviRexModule, RestaurantSettingsDi.settingsModule, restaurantModule, ClientStateModule.clientStateModule,
        clientStateStoreModule, databaseModule, deliveryAddressModule, others,
    ))
    private val koin = app.koin

    @After
    fun tearDown() = app.stop()

    private fun address(id: String, latitude: Double) = MapAddress(
        id, "r1", "", "5", GeoPoint(latitude, 37.62), 0L, null, null, null, null, null, null, null,
        "Main st.", null, null, null, null, null,
    )

    private fun selectedDistrict() =
        (koin.get<ClientStateStore>().state.value as? ClientStateData)?.clientState?.selectedDeliveryAddress?.districtId

    @Test
    fun choosingAnAddressMakesItTheClientsDeliveryAddress() {
        val restaurants = koin.get<RestaurantStore>()
        restaurants.dispatch(GetRestaurantsIntent())
        idleUntil { (restaurants.state.value as? DataState)?.restaurants?.isNotEmpty() == true }
        restaurants.dispatch(SelectRestaurantIntent("r1"))
        idleUntil { (restaurants.state.value as? DataState)?.selectedRestaurant != null }
        idleUntil { koin.get<ClientStateStore>().state.value is ClientStateData }
        // Two saved addresses; the last one created (Centre, a1) is the client's.
        val store = koin.get<DeliveryAddressStore>()
        store.handleEvent(CreateNewAddressEvent(address("north", 55.85)), null)
        idleUntil { selectedDistrict() == "a2" }
        store.handleEvent(CreateNewAddressEvent(address("centre", 55.75)), null)
        idleUntil { selectedDistrict() == "a1" }

        val lifecycle = LifecycleRegistry().apply { resume() }
        var closed = false
        val component = DeliveryAddressSelectComponent(
            DefaultComponentContext(lifecycle), { closed = true }, koin.get<ClientStateStore>(),
        )
        idleUntil { (component.state.value as? AddressSelectionState)?.addressList?.size == 2 }
        val listed = component.state.value as AddressSelectionState
        assertEquals("centre", listed.clientStateActiveAddress?.id)

        component.editAddress(listed.addressList.single { it.id == "north" })
        assertEquals(true, (component.state.value as AddressSelectionState).isChooseButtonEnabled)
        component.openEditor()
        idleUntil { selectedDistrict() == "a2" }
        assertEquals("a2", selectedDistrict())
        assertEquals(true, closed)
    }
}
