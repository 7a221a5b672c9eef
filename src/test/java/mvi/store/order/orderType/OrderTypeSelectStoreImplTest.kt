/*
 * Checks that OrderTypeSelectStoreImpl, fed by the client state store from standIn and a
 * chosen-restaurant store, reports two things together as one OrderTypeData: the restaurant's
 * enabled fulfillment types and the client's current choice.
 */
package mvi.store.order.orderType

import android.app.Application
import app.order3.FulfillmentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ClientStateStandIn
import testing.chosenRestaurantStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTypeSelectStoreImplTest {
    private val standIn = ClientStateStandIn()

    @After
    fun tearDown() {
        standIn.stop()
    }

    @Test
    fun offersTheRestaurantsFulfilmentTypesWithTheClientsChoice() = runBlocking {
        val store = OrderTypeSelectStoreImpl(standIn.clientStateStore(), chosenRestaurantStore())

        // first suspends until an OrderTypeData is emitted. withTimeout makes a store that never
        // gets there fail after ten seconds rather than hang.
        val data = withTimeout(10_000) { store.state.first { it is OrderTypeData } }
        // Delivery and in-hall are on, pickup is off; the client has not chosen yet.
        assertEquals(OrderTypeData(arrayListOf(FulfillmentType.DELIVERY, FulfillmentType.IN_HALL), FulfillmentType.UNSELECTED), data)
    }
}
