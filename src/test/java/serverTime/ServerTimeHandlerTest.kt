/*
 * Runs ServerTimeHandler against a recording client-state store and a replaying effects flow, then
 * inspects both after one call. The store keeps every intent dispatched to it and does nothing
 * else. The effects flow keeps the last effect emitted, even with no collector. Each test builds a
 * period with one kind of ordering open and the other closed. It then checks the boolean the
 * handler returns, the exact list of intents sent and the effect left behind.
 */
package serverTime

import app.cart4.AsapAvailability
import app.cart4.LimitOrderPeriod
import app.cart4.ScheduleConfigType
import app.cart4.ScheduleDate
import app.cart4.Scheduled
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.Idle
import mvi.store.clientState.SetOrderTime
import mvi.store.order.orderTime.AsapUnavailable
import mvi.store.order.orderTime.OrderTimeStore
import mvi.store.order.orderTime.ScheduledUnavailable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ServerTimeHandlerTest {
    /**
     * Its state stays Idle.IDLE and its effects flow never emits, so the handler's intents are the
     * only thing observed.
     */
    private class RecordingClientStateStore : ClientStateStore {
        val intents = mutableListOf<ClientStateStore.Intent>()
        override val state = MutableStateFlow<ClientStateStore.State>(Idle.IDLE)
        override val effects = MutableSharedFlow<ClientStateStore.Effect>()
        override fun dispatch(intent: ClientStateStore.Intent) { intents += intent }
    }

    /**
     * The second availability flag is always true, and the schedule map is empty, so no dates are
     * offered in either case.
     */
    private fun period(asap: Boolean, scheduled: Boolean) = LimitOrderPeriod(
        AsapAvailability(asap, true),
        Scheduled(scheduled, ScheduleConfigType.HOURS_WITH_MINUTES, ScheduleDate(linkedMapOf<Any, Any>()))
    )

    @Test
    fun withoutAsapTheChosenTimeIsClearedAndTheUserTold() = runBlocking {
        val store = RecordingClientStateStore()
        // With replay 1, emit never suspends and replayCache keeps only the latest effect. If two
        // effects were sent, only the last would be compared.
        val effects = MutableSharedFlow<OrderTimeStore.Effect>(replay = 1)

        val asapAvailable = ServerTimeHandler(store, effects).updateOrderTimeAvailability(period(asap = false, scheduled = true))

        assertFalse(asapAvailable)
        // An exact list is compared, so a second or missing dispatch fails the test.
        assertEquals(listOf(SetOrderTime(0, false)), store.intents)
        assertEquals(listOf(AsapUnavailable), effects.replayCache)
    }

    @Test
    fun whenAsapIsOpenTheOrderGoesAsap() = runBlocking {
        val store = RecordingClientStateStore()
        val effects = MutableSharedFlow<OrderTimeStore.Effect>(replay = 1)

        val scheduled = ServerTimeHandler(store, effects).updateTimeSelectState(period(asap = true, scheduled = false))
        assertFalse(scheduled)
        // Here the time is null and the flag is true, the reverse of the ASAP-closed case above.
        assertEquals(listOf(SetOrderTime(null, true)), store.intents)
        assertEquals(listOf(ScheduledUnavailable), effects.replayCache)
    }
}
