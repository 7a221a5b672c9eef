package arora.multiplatform.utils.navigation

import android.os.Looper
import kotlinx.coroutines.launch
import globals.GlobalKoinState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Components navigate by sending screens to NavigationHub on the main thread; its collector sees
 * them in the order sent, and launchEvent, which the components call to go back, sends Back.
 */
@RunWith(RobolectricTestRunner::class)
// The app's own application (its Koin): the hub is app-wide, and screens that earlier tests' activities left redraw on its Back
class NavigationHubTest {

    @After
    fun stopKoin() {
        GlobalKoinState.koin = null
    }

    @Test
    fun screensReachTheCollectorInOrderAndLaunchEventGoesBack() {
        val received = mutableListOf<Any>()
        val collecting = NavigationHub.scope.launch {
            NavigationHub.screenChannel.collect { received += it }
        }
        shadowOf(Looper.getMainLooper()).idle()

        NavigationHub.navigate(OrderDetailsScreen("42"))
        NavigationHub.launchEvent()
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()
        // The collector ends on the main thread: it must run, or it stays subscribed and holds up later tests' screens
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(OrderDetailsScreen("42"), NavigationHub.Back), received)
    }
}
