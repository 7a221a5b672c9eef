/*
 * Runs with the order destination modules from OrderDestinationModulesTest. After a restaurant is
 * chosen and the client state has finished its first delivery load, the test builds the pickup
 * terminal selector, picks terminal t3 by its index in the loaded list, and confirms. Confirming
 * is expected to set t3 as the client's self-service terminal, switch the order type to PICKUP and
 * call the close callback.
 */
package order.pickup.selector

import app.order3.FulfillmentType
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.chooseRestaurant
import testing.OrderDestinationModulesTest

/** Picking a pickup terminal and confirming it makes it the client's pickup terminal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PickupTerminalSelectorComponentImplTest : OrderDestinationModulesTest() {
    @Test
    fun confirmingAPickedTerminalSetsItInTheClientState() {
        chooseRestaurant(koin)
        // Also until the first load has written its order data back, which would undo a change sent before.
        idleUntil { clientState() != null && (koin.get<ClientStateStore>() as ClientStateStoreImpl).deliveryLoaded }

        var closed = false
        // The trailing lambda is the close callback; the flag records that it ran.
        val component = PickupTerminalSelectorComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() })) {
            closed = true
        }
        idleUntil { (component.state.value as? Data)?.terminals?.isNotEmpty() == true }
        // selectTerminal and activeTerminal work with positions in the loaded list, not ids, so
        // t3's index is looked up first.
        val harbour = (component.state.value as Data).terminals.indexOfFirst { it.id == "t3" }
        component.selectTerminal(harbour)
        idleUntil { (component.state.value as? Data)?.selectButtonEnabled == true }
        assertEquals(harbour, (component.state.value as Data).activeTerminal)

        // This is the call that confirms the pick; the waits below expect the client state to
        // change after it.
        component.refresh()
        idleUntil { clientState()?.selectedSelfServiceTerminalId == "t3" }
        assertEquals("t3", clientState()?.selectedSelfServiceTerminalId)
        assertEquals(FulfillmentType.PICKUP, clientState()?.orderType)
        assertEquals(true, closed)
    }
}
