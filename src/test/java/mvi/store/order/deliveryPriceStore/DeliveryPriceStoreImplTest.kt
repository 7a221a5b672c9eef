/*
 * Tests DeliveryPriceStoreImpl in the modules from deliveryAddressModules. Area a2 gets its own
 * delivery rules on the server, the cart gets two of product p1, and once the client state has
 * loaded, a new address is created through DeliveryAddressStore. The store must then report
 * PaidDelivery computed from a2's rules.
 */
package mvi.store.order.deliveryPriceStore

import address.MapAddress
import apistub.ApiStandInServer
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
import testing.StandInModulesTest
import testing.chooseRestaurant
import testing.deliveryAddressModules
import testing.idleUntil

/** A delivery order pays by the rules of the zone its address lies in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeliveryPriceStoreImplTest : StandInModulesTest(deliveryAddressModules()) {
    @Test
    fun anAddressInTheNorthPaysTheNorthsPrice() {
        // Of these rules, only 250 and 1500 appear in the expected state.
        server.deliveryAreaRules["a2"] = ApiStandInServer.DeliveryRules(300.0, 250.0, 1500.0)
        server.cart += ApiStandInServer.CartLine("l1", "p1", 2, "", emptyMap())
        val store = DeliveryPriceStoreImpl(koin.get<ClientStateStore>(), chooseRestaurant(koin))
        // The address is created only after the client state has loaded.
        idleUntil { koin.get<ClientStateStore>().state.value is ClientStateData }
        koin.get<DeliveryAddressStore>().handleEvent(CreateNewAddressEvent(MapAddress(
            "north", "r1", "", "5", GeoPoint(55.85, 37.62), 0L, null, null, null, null, null, null, null, "Main st.", null, null, null, null, null,
        )), null)

        // Two Margheritas (900): 250 to deliver, 600 short of free delivery from 1500
        idleUntil { store.state.value == PaidDelivery(250.0, 600.0, 1500.0) }
        // 600 is 1500 minus the 900 cart; 250 is the delivery price from a2's rules.
        assertEquals(PaidDelivery(250.0, 600.0, 1500.0), store.state.value)
    }
}
