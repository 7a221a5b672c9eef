package app.address.selector

import app.dallemex.di.dalleMexModule
import app.di.appModule
import app.di.restaurantModule
import app.localization2.localizationModule
import app.restaurant.settings.RestaurantSettingsDi
import app.sites.SitesModule
import core.session.di.sessionModule
import maps.model.GeoPoint
import maps.model.YandexMapAddress
import mivitro.MODULE as norviRexModule
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.GetRestaurantsIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectRestaurantIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.idleUntil

/** The selector's state follows the chosen restaurant: its zones, and the address only while the restaurant stays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestaurantAddressSelectionTest {
    private val app = StandInApp(listOf(SitesModule.module, appModule, sessionModule, localizationModule, dalleMexModule,
        norviRexModule, RestaurantSettingsDi.settingsModule, restaurantModule))
    private val koin = app.koin
    private val server = app.server

    @After
    fun tearDown() = app.stop()

    private fun choose(id: String): RestaurantStore.State {
        val store = koin.get<RestaurantStore>()
        store.dispatch(GetRestaurantsIntent())
        idleUntil { (store.state.value as? DataState)?.restaurants?.isNotEmpty() == true }
        store.dispatch(SelectRestaurantIntent(id))
        idleUntil { (store.state.value as? DataState)?.selectedRestaurant?.restaurant?.id == id }
        return store.state.value
    }

    @Test
    fun theAddressStaysWithItsRestaurantAndGoesOnAChange() {
        val state = choose("r1")
        val first = state.toAddressSelection(null) as AddressSelection
        assertEquals(listOf("a1", "a2"), first.polygons.map { it.districtId })

        val address = YandexMapAddress(GeoPoint(55.85, 37.62), street = "Main st.", house = "5")
        val chosen = first.copy(address = address, addressPolygon = first.polygons[1], buttonText = "Save")
        val again = state.toAddressSelection(chosen) as AddressSelection
        assertEquals(address, again.address)
        assertEquals("a2", again.addressPolygon?.districtId)

        // An address chosen while another restaurant was selected does not carry over.
        val other = state.toAddressSelection(chosen.copy(restaurantId = "r2")) as AddressSelection
        assertEquals("r1", other.restaurantId)
        assertNull(other.address)
        assertEquals("", other.buttonText)
    }
}
