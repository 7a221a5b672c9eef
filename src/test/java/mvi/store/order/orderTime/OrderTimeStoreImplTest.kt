package mvi.store.order.orderTime

import android.app.Application
import app.order3.FulfillmentType
import config.di.ConfigurationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.SetPickupTerminal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schedule.ScheduleType
import testing.idleUntil
import testing.ClientStateStandIn

// Robolectric: the client state store works on Dispatchers.Main.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTimeStoreImplTest {
    private val standIn = ClientStateStandIn()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
        standIn.stop()
    }

    @Test
    fun choosingAScheduledTimeLeavesAsap() {
        val clientState = standIn.clientStateStore()
        val store = OrderTimeStoreImpl(clientState, ConfigurationProvider())
        clientState.dispatch(SetPickupTerminal("t3"))
        // Also until the first load has written its order data back, which would undo a change sent before.
        idleUntil { clientState.deliveryLoaded && (clientState.state.value as? ClientStateData)?.clientState?.limitOrderPeriod != null }

        scope.launch { store.dispatch(LoadTimes) }
        idleUntil { store.state.value is OrderTimeData }
        val loaded = store.state.value as OrderTimeData
        assertEquals(FulfillmentType.PICKUP, loaded.orderType)
        assertEquals(listOf(ScheduleType.ASAP, ScheduleType.SCHEDULED), loaded.scheduleTypes)
        assertEquals(ScheduleType.ASAP, loaded.activeScheduleType)

        scope.launch { store.dispatch(ChangeType(false)) }
        idleUntil { (store.state.value as OrderTimeData).activeScheduleType == ScheduleType.SCHEDULED }
        assertEquals(ScheduleType.SCHEDULED, (store.state.value as OrderTimeData).activeScheduleType)
    }
}
