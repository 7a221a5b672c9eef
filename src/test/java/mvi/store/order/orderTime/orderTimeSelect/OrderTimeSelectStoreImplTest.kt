package mvi.store.order.orderTime.orderTimeSelect

import android.app.Application
import apistub.ApiStandInServer
import app.restaurant4.RestaurantDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.clientState.SetPickupTerminal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startClientStateKoin

// Robolectric: the client state store works on Dispatchers.Main.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTimeSelectStoreImplTest {
    private val server = ApiStandInServer().start()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
        server.stop()
    }

    @Test
    fun offersTheQuarterHoursOfThePickupTerminalsOpeningHours() {
        val koin = startClientStateKoin(server)
        server.terminals.first { it.id == "t3" }.workTime = "09:00-12:00"
        val clientState = ClientStateStoreImpl(koin.get(), RestaurantDataSource())
        val store = OrderTimeSelectStoreImpl(clientState)

        store.dispatch(GetData(scope))
        clientState.dispatch(SetPickupTerminal("t3"))
        idleUntil { store.state.value is OrderTimeSelectData }

        // Tomorrow is offered whole: hours 9 to 11, each with its four quarters.
        val data = store.state.value as OrderTimeSelectData
        val tomorrow = data.days.last()
        store.dispatch(ChangeOrderDay(tomorrow))
        assertEquals(listOf("9", "10", "11"), (store.state.value as OrderTimeSelectData).hours)
        store.dispatch(ChangeOrderHour("10"))
        assertEquals(listOf("0", "15", "30", "45"), (store.state.value as OrderTimeSelectData).minutes)
    }
}
