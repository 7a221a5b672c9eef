/*
 * Drives ElleVanComponentImpl through the shared order-destination modules. The test chooses a
 * restaurant, waits for the client state and delivery data, and selects hall terminal t1, after
 * which the row asks for a table. Confirming opens a child list component. Picking an entry from
 * it closes the child, stores the table number in the client state and updates the row's text.
 */
package app.table

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanSelectComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.SetInHallTerminal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.chooseRestaurant
import testing.OrderDestinationModulesTest

/** The create-order page's in-hall row: in a hall of several tables it asks for a table; one picked from its list becomes the client's table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ElleVanComponentImplTest : OrderDestinationModulesTest() {
    @Test
    fun aTablePickedFromTheListBecomesTheClientsTable() {
        chooseRestaurant(koin)
        // deliveryLoaded is read from the implementation, so the bound store must be a
        // ClientStateStoreImpl.
        idleUntil { clientState() != null && (koin.get<ClientStateStore>() as ClientStateStoreImpl).deliveryLoaded }
        // The component is built only after t1 is in the client state, so it sees a hall terminal
        // from the start.
        koin.get<ClientStateStore>().dispatch(SetInHallTerminal("t1", 0))
        idleUntil { clientState()?.selectedInHall?.terminalId == "t1" }

        val texts = koin.get<LocalizationProvider>().translations.inHall
        val component = ElleVanComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // The state is polled until it settles on the part3 prompt with no table chosen.
        idleUntil { component.profileState().value == TableSelect(text = texts.part3, tableSelected = false) }
        assertEquals(TableSelect(text = texts.part3, tableSelected = false), component.profileState().value)

        component.onConfirm()
        val list = component.selectedTable.value.child!!.instance as ElleVanSelectComponent
        // The list loads its tables asynchronously, and the wait holds until all twelve have
        // arrived.
        idleUntil { (list.profileState().value as? Data)?.tables?.size == 12 }
        // Index 2 is the third entry, and it is stored as table number 3.
        list.selectTable(2)

        assertNull(component.selectedTable.value.child)
        idleUntil { clientState()?.selectedInHall?.tableNumber == 3 }
        idleUntil { (component.profileState().value as? TableSelect)?.tableSelected == true }
        // The %NUMBER placeholder in part2 is replaced with the chosen table number.
        assertEquals(TableSelect(text = texts.part2.replace("%NUMBER", "3"), tableSelected = true), component.profileState().value)
    }
}
