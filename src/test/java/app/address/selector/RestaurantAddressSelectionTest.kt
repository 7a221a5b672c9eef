/*
 * Calls toAddressSelection on the state of restaurant r1 with no previous selection, then with one
 * of the same restaurant, then with one marked as another restaurant's. It checks which parts of
 * the previous selection survive each time.
 */
package app.address.selector

import maps.model.GeoPoint
import maps.model.YandexMapAddress
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chooseRestaurant
import testing.restaurantModules
import testing.StandInModulesTest

/** The selector's state follows the chosen restaurant: its zones, and the address only while the restaurant stays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestaurantAddressSelectionTest : StandInModulesTest(restaurantModules()) {
    private fun choose(id: String): RestaurantStore.State {
        // Reads the state as it stands once chooseRestaurant returns.
        val store = chooseRestaurant(koin, id)
        return store.state.value
    }

    @Test
    fun theAddressStaysWithItsRestaurantAndGoesOnAChange() {
        val state = choose("r1")
        // With no previous selection only the restaurant's zones are filled, a1 then a2.
        val first = state.toAddressSelection(null) as AddressSelection
        assertEquals(listOf("a1", "a2"), first.polygons.map { it.districtId })

        val address = YandexMapAddress(GeoPoint(55.85, 37.62), street = "Main st.", house = "5")
        // Stands for a user choice: a point in the second zone (a2) and a button caption.
        val chosen = first.copy(address = address, addressPolygon = first.polygons[1], buttonText = "Save")
        val again = state.toAddressSelection(chosen) as AddressSelection
        assertEquals(address, again.address)
        assertEquals("a2", again.addressPolygon?.districtId)

        // An address chosen while another restaurant was selected does not carry over.
        val other = state.toAddressSelection(chosen.copy(restaurantId = "r2")) as AddressSelection
        // The restaurant id comes from the current state, not from the passed selection.
        assertEquals("r1", other.restaurantId)
        assertNull(other.address)
        // The caption is reset to empty along with the address.
        assertEquals("", other.buttonText)
    }
}
