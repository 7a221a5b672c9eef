/*
 * Backs SharedUtils with real Robolectric shared preferences, seeds them through IntPrefWriter,
 * and checks what a() returns after each of two b() calls.
 */
package app.galvenor.internal

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.galvenor.prefs.IntPrefWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import util.SharedUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestPermissionManagerImplTest {
    @After
    fun tearDown() {
        // SharedUtils.preferences is global, so it is cleared here to keep it from reaching other
        // tests.
        SharedUtils.preferences = null
    }

    @Test
    fun countGoesDownOneAtATimeAndStopsAtZero() {
        SharedUtils.preferences = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("preferences", 0)
        IntPrefWriter(1, 0).invoke()
        val manager = RequestPermissionManagerImpl()
        assertEquals(1, manager.a())

        manager.b()
        assertEquals(0, manager.a())

        // The expected value stays 0 after a second call.
        manager.b()
        assertEquals(0, manager.a())
    }
}
