/*
 * Checks how the stack of MainNavigationComponent responds to screens sent to NavigationHub. First
 * a restaurant is chosen and its configuration loaded. Next the component is built on a lifecycle,
 * and only then is the lifecycle resumed. Each send pushes or pops a screen and idles the main
 * looper, so the stack has changed before the assertions read it.
 */
package arora.multiplatform.components.application

import android.os.Looper
import app.menu2.MenuPageHost
import configuration.Configuration2
import feature.application.configuration.domain.provider.ConfigurationProvider
import testing.chooseRestaurant
import testing.testLifecycle
import testing.idleUntil
import bottomnav.BottomNavigationComponent
import app.enums.SplitMode
import arora.multiplatform.utils.navigation.HalvesProduct
import arora.multiplatform.utils.navigation.ICoordinator
import arora.multiplatform.utils.navigation.MainIE
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OrderDetails
import arora.multiplatform.utils.navigation.OrderDetailsScreen
import arora.multiplatform.utils.navigation.ProductApiConfig
import arora.multiplatform.utils.navigation.ProductScreen
import app.cart.halve.HalvesDetailsComponent
import app.product.ProductDetailsComponent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.StandInModulesTest

/**
 * Screens sent to NavigationHub change the stack of the application's screens: an order's
 * details and a half-and-half product are pushed over the main screen, whose child is the bottom navigation on its menu tab,
 * Back pops one and BackToRoot returns to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainNavigationComponentTest : StandInModulesTest() {
    // The main screen comes after the start has chosen a restaurant and loaded its configuration,
    // which the menu page reads.
    private fun mainScreen(lifecycle: LifecycleRegistry): MainNavigationComponent {
        // The configuration must be loaded before the component is built, since the menu page
        // under the main screen reads it.
        chooseRestaurant(koin)
        idleUntil { koin.get<ConfigurationProvider>().config.value is Configuration2 }
        return MainNavigationComponent(DefaultComponentContext(lifecycle))
    }

    /**
     * NavigationHub is reached statically rather than through the component. Idling the main
     * looper lets any work the hub queued run before the caller reads the stack.
     */
    private fun send(screen: ICoordinator.Screen) {
        NavigationHub.navigate(screen)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hubScreensChangeTheStack() {
        // The component is built on this registry before it is resumed at the next step.
        val lifecycle = testLifecycle()
        val component = mainScreen(lifecycle)
        lifecycle.resume()
        shadowOf(Looper.getMainLooper()).idle()
        // This is the same value holder each time, so each later read sees the stack as it is
        // after the latest send.
        val stack = component.stack
        // The root entry is the bottom navigation, and its own active child is the menu tab.
        assertTrue((stack.value.active.instance as BottomNavigationComponent).childStack.value.active.instance.component is MenuPageHost)

        send(OrderDetailsScreen("42"))
        assertEquals(OrderDetails("42"), stack.value.active.configuration)

        // Half mode leads to a HalvesProduct entry backed by HalvesDetailsComponent, not the plain
        // product details.
        send(ProductScreen(SplitMode.Half.ordinal, "p1"))
        assertEquals(HalvesProduct("p1"), stack.value.active.configuration)
        assertTrue(stack.value.active.instance is HalvesDetailsComponent)
        // The three entries are the main screen, the order details and the halves product.
        assertEquals(3, stack.value.items.size)

        // Back pops only the top entry, which leaves the order details active.
        send(NavigationHub.Back)
        assertEquals(OrderDetails("42"), stack.value.active.configuration)

        send(NavigationHub.BackToRoot)
        // BackToRoot removes everything above the main screen at once.
        assertEquals(1, stack.value.items.size)
        assertTrue(stack.value.active.configuration is MainIE)
    }

    @Test
    fun productScreenPushesTheProductsDetails() {
        val lifecycle = testLifecycle()
        val component = mainScreen(lifecycle)
        lifecycle.resume()
        shadowOf(Looper.getMainLooper()).idle()

        // Default mode leads to a ProductApiConfig entry backed by ProductDetailsComponent.
        send(ProductScreen(SplitMode.Default.ordinal, "p1"))
        val active = component.stack.value.active
        assertEquals("p1", (active.configuration as ProductApiConfig).id)
        assertTrue(active.instance is ProductDetailsComponent)
    }
}
