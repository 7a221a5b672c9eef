package app.menu4

import android.app.Application
import android.os.Looper
import android.os.Vibrator
import androidx.test.core.app.ApplicationProvider
import app.menu2.MenuLoadStatus
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import menustate.MenuStateLoaded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest
import testing.loadedCart

/**
 * The single page menu on the app's Koin modules: it starts the page menu store, which loads the
 * stand-in's menu, and shows its categories as tabs, reporting the load to the menu page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuComponentImplTest : StandInModulesTest() {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun showsTheMenuCategoriesAsTabs() {
        // The menu reads the cart's data, which the cart store has once the client state has loaded.
        val cart = loadedCart(koin)
        val statuses = mutableListOf<MenuLoadStatus>()
        val lifecycle = LifecycleRegistry()
        val component = MenuComponentImpl(DefaultComponentContext(lifecycle), koin.get()) { statuses += it }
        lifecycle.resume()
        idleUntil { component.state.value.tabItems.isNotEmpty() }
        assertEquals(listOf("Pizza", "Drinks"), component.state.value.tabItems)
        assertEquals("Pizza", component.state.value.categoryName)
        assertEquals(MenuLoadStatus.READY, statuses.last())
        // The menu body draws the loaded categories.
        assertEquals(listOf("Pizza", "Drinks"), (component.state().value as MenuStateLoaded).categories.map { it.name })

        // Selecting another tab plays the light haptic on the device's vibrator.
        component.selectPage(1)
        assertTrue(shadowOf(context.getSystemService(Vibrator::class.java)).isVibrating)
        lifecycle.destroy()
    }

    @Test
    fun scrollToTopReturnsToTheFirstCategoryFromAnother() {
        val lifecycle = LifecycleRegistry()
        val component = MenuComponentImpl(DefaultComponentContext(lifecycle), koin.get()) {}
        lifecycle.resume()
        val seen = mutableListOf<Any?>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { component.events.collect { seen += it } }
        component.scrollToPage(1)
        component.scrollToTop()
        shadowOf(Looper.getMainLooper()).idle()
        // The tabs and the grid both go back to the first category.
        assertEquals(listOf(ScrollTabItem(1), ScrollMenuItem(1), ScrollTabItem(0), ScrollMenuItem(0)), seen)
        collecting.cancel()
        lifecycle.destroy()
    }
}
