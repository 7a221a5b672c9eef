package app.menu4

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import app.menu2.MenuLoadStatus
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import core.configuration.ApplicationApiConfiguration
import modules.KoinSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The single page menu on the app's Koin modules: it starts the page menu store, which loads the
 * stand-in's menu, and shows its categories as tabs, reporting the load to the menu page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuComponentImplTest {
    private val koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(KoinSetup.appModules)
    }.koin
    private val server = ApiStandInServer(koin.get<ApplicationApiConfiguration>().apiKey).start()
        .also { koin.get<ApplicationApiConfiguration>().state.value = it.siteConfig }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun showsTheMenuCategoriesAsTabs() {
        val statuses = mutableListOf<MenuLoadStatus>()
        val lifecycle = LifecycleRegistry()
        val component = MenuComponentImpl(DefaultComponentContext(lifecycle), koin.get()) { statuses += it }
        lifecycle.resume()
        val deadline = System.currentTimeMillis() + 10_000
        while (component.state.value.tabItems.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Pizza", "Drinks"), component.state.value.tabItems)
        assertEquals("Pizza", component.state.value.categoryName)
        assertEquals(MenuLoadStatus.READY, statuses.last())
        lifecycle.destroy()
    }
}
