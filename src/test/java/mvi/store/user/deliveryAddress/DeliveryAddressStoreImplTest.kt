/*
 * Runs DeliveryAddressStore on the delivery address modules of StandInModulesTest after a
 * restaurant is chosen, and feeds it two new addresses through CreateNewAddressEvent. An address
 * at 55.85, 37.62 becomes the selected delivery address with city c1, district a2, department d1
 * and terminal t1. One at 56.50, 37.62 is listed as Invalid with DISTRICT_NOT_FOUND, while the
 * selection keeps district a2.
 */
package mvi.store.user.deliveryAddress

import address.MapAddress
import app.delivery4.Invalid
import app.delivery4.InvalidReason
import maps.model.GeoPoint
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.chooseRestaurant
import testing.deliveryAddressModules
import testing.StandInModulesTest

/** A new address inside a zone of the chosen restaurant becomes the client's delivery address with that zone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeliveryAddressStoreImplTest : StandInModulesTest(deliveryAddressModules()) {
    /**
     * Only the id and the point vary; both addresses share restaurant r1 and the same street, and
     * the other fields stay empty or null.
     */
    private fun address(id: String, latitude: Double, longitude: Double) = MapAddress(
        id, "r1", "", "5", GeoPoint(latitude, longitude), 0L, null, null, null, null, null, null, null,
        "Main st.", null, null, null, null, null,
    )

    private fun selectedAddress() =
        (koin.get<ClientStateStore>().state.value as? ClientStateData)?.clientState?.selectedDeliveryAddress

    @Test
    fun anAddressInsideAZoneIsSetWithItAndOneOutsideIsOnlyListed() {
        chooseRestaurant(koin)
        // Addresses are sent only once the client state has loaded, since selectedAddress reads it
        // as ClientStateData.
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
