package arora.multiplatform.components.application

import android.os.Looper
import arora.multiplatform.utils.navigation.MainIE
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OrderDetails
import arora.multiplatform.utils.navigation.OrderDetailsScreen
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Screens sent to NavigationHub change the stack of the application's screens: an order's
 * details are pushed over the main screen and Back returns to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainNavigationComponentTest {

    @Test
    fun hubScreensPushAndPopTheStack() {
        val lifecycle = LifecycleRegistry()
        val component = MainNavigationComponent(DefaultComponentContext(lifecycle))
        lifecycle.resume()
        shadowOf(Looper.getMainLooper()).idle()

        NavigationHub.navigate(OrderDetailsScreen("42"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OrderDetails("42"), component.stack.value.active.configuration)
        assertEquals(2, component.stack.value.items.size)

        NavigationHub.navigate(NavigationHub.Back)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(component.stack.value.active.configuration is MainIE)
        lifecycle.destroy()
    }
}
