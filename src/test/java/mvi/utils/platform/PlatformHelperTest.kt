/*
 * Checks that each token intent fills its own field of the platform store's NotificationTokens
 * state and produces a PlatformStateChanged effect. The collector starts undispatched, so it is
 * subscribed before the first dispatch and cannot miss the effect.
 */
package mvi.utils.platform

import app.push.NotificationTokens
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The platform store: a token the platform hands over is kept and starts the device registration. */
class PlatformHelperTest {

    @Test
    fun tokenIntentsUpdateTheirFieldAndSignalAChange() = runBlocking {
        val store = PlatformHelper()
        val change = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { store.effects.first() } }

        store.dispatch(SetFirebaseNotificationToken("fcm"))
        store.dispatch(SetGalvenorUUID("uuid"))

        assertEquals(PlatformStateChanged, change.await())
        assertEquals(NotificationTokens("uuid", "fcm", null, null), store.state.value)
    }
}
