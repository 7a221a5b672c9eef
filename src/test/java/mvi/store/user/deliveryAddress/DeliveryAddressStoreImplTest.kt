package mvi.store.user.deliveryAddress

import address.MapAddress
import app.clientstate.di.ClientStateModule
import app.dallemex.di.dalleMexModule
import app.database.databaseModule
import app.delivery4.Invalid
import app.delivery4.InvalidReason
import app.device2.DeviceModule
import app.di.appModule
import app.di.clientStateStoreModule
import app.di.deliveryAddressModule
import app.di.restaurantModule
import app.localization2.localizationModule
import app.restaurant.settings.RestaurantSettingsDi
import app.sites.SitesModule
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

/** A new address inside a zone of the chosen restaurant becomes the client's delivery address with that zone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeliveryAddressStoreImplTest {
    // A guest cabinet and the device's platform store.
    private val others = module {
        single<CabinetStore> {
            cabinetStore()
        }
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

    private fun address(id: String, latitude: Double, longitude: Double) = MapAddress(
        id, "r1", "", "5", GeoPoint(latitude, longitude), 0L, null, null, null, null, null, null, null,
        "Main st.", null, null, null, null, null,
    )

    private fun selectedAddress() =
        (koin.get<ClientStateStore>().state.value as? ClientStateData)?.clientState?.selectedDeliveryAddress

    @Test
    fun anAddressInsideAZoneIsSetWithItAndOneOutsideIsOnlyListed() {
        val restaurants = koin.get<RestaurantStore>()
        restaurants.dispatch(GetRestaurantsIntent())
        idleUntil { (restaurants.state.value as? DataState)?.restaurants?.isNotEmpty() == true }
        restaurants.dispatch(SelectRestaurantIntent("r1"))
        idleUntil { (restaurants.state.value as? DataState)?.selectedRestaurant != null }
        idleUntil { koin.get<ClientStateStore>().state.value is ClientStateData }

        val store = koin.get<DeliveryAddressStore>()
        store.handleEvent(CreateNewAddressEvent(address("north", 55.85, 37.62)), null)
        idleUntil { selectedAddress()?.districtId == "a2" }
        val selected = selectedAddress()!!
        assertEquals(listOf("c1", "a2", "d1", "t1"), listOf(selected.cityId, selected.districtId, selected.departmentId, selected.terminalId))

        // Outside every zone: saved and listed as invalid, the selection stays.
        store.handleEvent(CreateNewAddressEvent(address("far", 56.50, 37.62)), null)
        idleUntil { ((store.state.value as? DeliveryAddressDataState)?.deliveryAddresses as? List<*>)?.size == 2 }
        val listed = (store.state.value as DeliveryAddressDataState).deliveryAddresses as List<*>
        assertEquals(InvalidReason.DISTRICT_NOT_FOUND, listed.filterIsInstance<Invalid>().single().reason)
        assertEquals("a2", selectedAddress()?.districtId)
    }
}
