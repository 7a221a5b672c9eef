/*
 * Tests OrderTerminalStoreImpl against the client state store from ClientStateStandIn and
 * chosenRestaurantStore(). After the client dispatches SetPickupTerminal("t3"), the store's
 * SelectedTerminalState must hold order type PICKUP, terminal t3 and no district.
 */
package mvi.store.order.orderTerminal

import android.app.Application
import app.order3.FulfillmentType
import mvi.store.clientState.SetPickupTerminal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.ClientStateStandIn

/** The order's terminal follows the client state: a chosen pickup terminal becomes the selected terminal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTerminalStoreImplTest {
    private val standIn = ClientStateStandIn()

    @After
    fun tearDown() {
        standIn.stop()
    }

    @Test
    fun aChosenPickupTerminalIsTheOrdersTerminal() {
        val clientState = standIn.clientStateStore()
        // The store is built before the dispatch, so it picks up the terminal as a later change of
        // client state.
        val store = OrderTerminalStoreImpl(clientState, chosenRestaurantStore())

        clientState.dispatch(SetPickupTerminal("t3"))
        idleUntil { store.state.value is SelectedTerminalState }

        val selected = store.state.value as SelectedTerminalState
        assertEquals(FulfillmentType.PICKUP, selected.orderType)
        assertEquals("t3", selected.terminalId)
        // A pickup order carries no district.
        assertEquals(null, selected.districtId)
    }
}
