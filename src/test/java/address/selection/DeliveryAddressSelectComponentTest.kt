/*
 * Creates two addresses through the delivery address store, waiting after each until the client
 * state store shows its district. It then builds the selector component on a resumed lifecycle.
 * The test picks the north address, confirms with openEditor, and expects the client's district to
 * switch to a2 and the close callback to have run. Each wait polls with idleUntil, since the store
 * updates arrive asynchronously.
 */
package address.selection

import address.MapAddress
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import maps.model.GeoPoint
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.user.deliveryAddress.CreateNewAddressEvent
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.chooseRestaurant
import testing.deliveryAddressModules
import testing.StandInModulesTest

/** Choosing a listed delivery address in the selector makes it the client's delivery address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeliveryAddressSelectComponentTest : StandInModulesTest(deliveryAddressModules()) {
    /**
     * The addresses differ only by id and latitude; the waits below show that 55.85 falls in
     * district a2 and 55.75 in a1.
     */
    private fun address(id: String, latitude: Double) = MapAddress(
        id, "r1", "", "5", GeoPoint(latitude, 37.62), 0L, null, null, null, null, null, null, null,
        "Main st.", null, null, null, null, null,
    )

    /**
     * Null while the client store is not in ClientStateData or has no selected address.
     */
    private fun selectedDistrict() =
        (koin.get<ClientStateStore>().state.value as? ClientStateData)?.clientState?.selectedDeliveryAddress?.districtId

    @Test
    fun choosingAnAddressMakesItTheClientsDeliveryAddress() {
        chooseRestaurant(koin)
        // The addresses are created only after the client state has loaded, so the district checks
        // below read loaded state.
        idleUntil { koin.get<ClientStateStore>().state.value is ClientStateData }
        // Two saved addresses; the last one created (Centre, a1) is the client's.
        val store = koin.get<DeliveryAddressStore>()
        store.handleEvent(CreateNewAddressEvent(address("north", 55.85)), null)
        // Waiting here fixes the creation order, so centre is the last one created.
        idleUntil { selectedDistrict() == "a2" }
        store.handleEvent(CreateNewAddressEvent(address("centre", 55.75)), null)
        idleUntil { selectedDistrict() == "a1" }

        val lifecycle = LifecycleRegistry().apply { resume() }
        var closed = false
        // The close callback only records that the component asked to close.
        val component = DeliveryAddressSelectComponent(
            DefaultComponentContext(lifecycle), { closed = true }, koin.get<ClientStateStore>(),
        )
        // The list arrives asynchronously; both saved addresses must be in it.
        idleUntil { (component.state.value as? AddressSelectionState)?.addressList?.size == 2 }
        val listed = component.state.value as AddressSelectionState
        assertEquals("centre", listed.clientStateActiveAddress?.id)

        component.editAddress(listed.addressList.single { it.id == "north" })
        // Picking north, which is not the active address, enables the choose button.
        assertEquals(true, (component.state.value as AddressSelectionState).isChooseButtonEnabled)
        component.openEditor()
        // The switch reaches the client state store asynchronously.
        idleUntil { selectedDistrict() == "a2" }
        assertEquals("a2", selectedDistrict())
        // Confirming the choice also closed the selector.
        assertEquals(true, closed)
    }
}
