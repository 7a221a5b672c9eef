/*
 * Tests OrderTimeSelectStoreImpl, fed by the client state store from ClientStateStandIn, with
 * terminal t3 open 09:00-12:00. GetData hands the store a Dispatchers.Main scope that tearDown
 * cancels. Picking a day, an hour and a minute narrows the lists offered, and SendTimeToServer
 * writes the chosen moment into the client state's deliveryTime. The second test shows that an
 * hour picked before any day is taken as an hour of the first day.
 */
package mvi.store.order.orderTime.orderTimeSelect

import android.app.Application
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.SetPickupTerminal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.ClientStateStandIn

// Robolectric: the client state store works on Dispatchers.Main.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTimeSelectStoreImplTest {
    private val standIn = ClientStateStandIn()
    private val server = standIn.server
    /**
     * Passed to the store with GetData and cancelled in tearDown, before the standIn stops.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
        standIn.stop()
    }

    @Test
    fun offersTheHoursOfThePickupTerminalsScheduleAndSendsTheChosenTime() {
        // Set on the server before the stores are created.
        server.terminals.first { it.id == "t3" }.workTime = "09:00-12:00"
        val clientState = standIn.clientStateStore()
        val store = OrderTimeSelectStoreImpl(clientState)

        store.dispatch(GetData(scope))
        clientState.dispatch(SetPickupTerminal("t3"))
        // The client state's first load writes its order data back once; the time is sent after it.
        idleUntil { store.state.value is OrderTimeSelectData && clientState.deliveryLoaded }

        // Today and tomorrow are offered; tomorrow whole: hours 9 to 11, each with its quarters.
        val data = store.state.value as OrderTimeSelectData
        // Today and tomorrow are offered; days[1] is tomorrow.
        assertEquals(2, data.days.size)
        store.dispatch(ChangeOrderDay(data.days[1]))
        // 09:00-12:00 yields hours 9, 10 and 11: the closing hour 12 is not offered.
        assertEquals(listOf("9", "10", "11"), (store.state.value as OrderTimeSelectData).hours)
        store.dispatch(ChangeOrderHour("10"))
        assertEquals(listOf("0", "15", "30", "45"), (store.state.value as OrderTimeSelectData).minutes)

        store.dispatch(ChangeOrderMinute("15"))
        store.dispatch(SendTimeToServer)
        // Tomorrow at 10:15:00.000 in the default time zone, as epoch milliseconds.
        val tomorrowAt1015 = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 15); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // Reads deliveryTime fresh on each call, or null while the state is not ClientStateData.
        val sent = { (clientState.state.value as? ClientStateData)?.clientState?.stateOrderData?.deliveryTime }
        idleUntil { sent() == tomorrowAt1015 }
        assertEquals(tomorrowAt1015, sent())
    }

    @Test
    fun anHourPickedBeforeADayIsAnHourOfTheFirstDayShown() {
        val clientState = standIn.clientStateStore()
        val store = OrderTimeSelectStoreImpl(clientState)
        store.dispatch(GetData(scope))
        clientState.dispatch(SetPickupTerminal("t3"))
        idleUntil { store.state.value is OrderTimeSelectData && clientState.deliveryLoaded }

        // The hours shown are the first day's; picking one before any day is chosen keeps it.
        store.dispatch(ChangeOrderHour("10"))
        val data = store.state.value as OrderTimeSelectData
        // Picking hour 10 with no day chosen sets the selected day to the first day shown.
        assertEquals(data.days[0] to "10", data.selectedDay to data.selectedHour)
    }
}
