/*
 * Tests OrderDestinationStoreImpl. The terminals are fetched through NorviRexRepositoryImpl with
 * the standIn's Koin, a SelectedRestaurant for r1 is built with them, and the store reads both the
 * client state store and a restaurant store holding that selection. Once the client picks terminal
 * t3, the destination must be PICKUP with that terminal's text.
 */
package mvi.store.order.orderDestination

import android.app.Application
import app.delivery.DalleMexConfiguration
import app.order3.FulfillmentType
import app.restaurant.model.Restaurant
import feature.restaurant.selected.SelectedRestaurant
import kotlinx.coroutines.runBlocking
import mvi.store.clientState.SetPickupTerminal
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import norvirex.NorviRexRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult
import testing.idleUntil
import testing.restaurantSettings
import testing.restaurantStore
import testing.ClientStateStandIn

// Robolectric: the store collects the client state on Dispatchers.Main.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDestinationStoreImplTest {
    private val standIn = ClientStateStandIn()

    @After
    fun tearDown() {
        standIn.stop()
    }

    @Test
    fun showsThePickupTerminalTheClientChose() {
        val koin = standIn.koin
        // Runs the fetch to completion first; an error result fails the test on the SuccessResult
        // cast.
        val terminals = (runBlocking { NorviRexRepositoryImpl(koin.get()).getNorviRex() } as SuccessResult).data
        val restaurant = Restaurant(true, "r1", "Restaurant r1", "Restaurant r1", "r1.example", "https://r1.example", emptyList<Any>(), arrayListOf(), true, 0)
        val selected = SelectedRestaurant(restaurant, terminals, DalleMexConfiguration(true, true, true, null), settings)
        val clientState = standIn.clientStateStore()
        val store = OrderDestinationStoreImpl(clientState, restaurantStore(DataState(false, mapOf("r1" to restaurant), selected, false)))

        clientState.dispatch(SetPickupTerminal("t3"))

        // Waits for a non-null destination, not just any DestinationData.
        idleUntil { store.state.value.let { it is DestinationData && it.destination != null } }
        // "Pier 3" is the destination text expected for terminal t3.
        assertEquals(DestinationData(FulfillmentType.PICKUP, "Pier 3"), store.state.value)
    }

    /**
     * Initialized at construction, before the test method runs, even though it is declared after
     * it.
     */
    private val settings = restaurantSettings()
}
