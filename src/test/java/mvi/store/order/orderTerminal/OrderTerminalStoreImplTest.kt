package mvi.store.order.orderTerminal

import android.app.Application
import apistub.ApiStandInServer
import app.order3.FulfillmentType
import app.restaurant4.RestaurantDataSource
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.clientState.SetPickupTerminal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.startClientStateKoin

/** The order's terminal follows the client state: a chosen pickup terminal becomes the selected terminal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTerminalStoreImplTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aChosenPickupTerminalIsTheOrdersTerminal() {
        val koin = startClientStateKoin(server)
        val clientState = ClientStateStoreImpl(koin.get(), RestaurantDataSource())
        val store = OrderTerminalStoreImpl(clientState, chosenRestaurantStore())

        clientState.dispatch(SetPickupTerminal("t3"))
        idleUntil { store.state.value is SelectedTerminalState }

        val selected = store.state.value as SelectedTerminalState
        assertEquals(FulfillmentType.PICKUP, selected.orderType)
        assertEquals("t3", selected.terminalId)
        assertEquals(null, selected.districtId)
    }
}
