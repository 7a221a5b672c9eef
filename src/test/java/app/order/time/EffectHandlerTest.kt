/*
 * Checks that EffectHandler turns TimeUnavailable into a CopyEvent carrying a fixed message for
 * the user.
 */
package app.order.time

import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mvi.store.order.orderTime.TimeUnavailable
import org.junit.Assert.assertEquals
import org.junit.Test

class EffectHandlerTest {
    @Test
    fun anExpiredTimeIsToldToTheUser() = runBlocking {
        // UNDISPATCHED runs the collector until it suspends in first(), so it is subscribed before
        // emit and cannot miss the event.
        val shown = async(start = CoroutineStart.UNDISPATCHED) { ClipboardCopyTool.events.first() }

        EffectHandler.emit(TimeUnavailable)

        assertEquals(CopyEvent("Указанное время более недоступно. Выберите другое время"), shown.await())
    }
}
