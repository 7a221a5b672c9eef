package app.delivery4

import address.MapAddress
import maps.model.GeoPoint
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chooseRestaurant
import testing.restaurantModules
import testing.StandInModulesTest

/** An address is delivered from the district of the chosen restaurant that holds it, by its first active terminal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeliveryResolverTest : StandInModulesTest(restaurantModules()) {
    private fun chosenRestaurant(): RestaurantStore.State {
        val store = chooseRestaurant(koin)
        return store.state.value
    }

    private fun address(latitude: Double, longitude: Double) = MapAddress(
        "1", "r1", "", "5", GeoPoint(latitude, longitude), 0L, null, null, null, null, null, null, null,
        "Main st.", null, null, null, null, null,
    )

    @Test
    fun anAddressInsideAZoneGetsThatZoneAndOneOutsideNone() {
        // The first terminal is closed: the next active one of the department serves the zone.
        server.terminals[0].active = false
        val restaurant = chosenRestaurant()

        val north = resolve(address(55.85, 37.62), restaurant)
        assertEquals(DistrictInfo("r1", "c1", "a2", "d1", "t2"), (north as Active).district)

        val outside = resolve(address(56.50, 37.62), restaurant)
        assertEquals(InvalidReason.DISTRICT_NOT_FOUND, (outside as Invalid).reason)
    }
}
