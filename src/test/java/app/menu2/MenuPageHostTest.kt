package app.menu2

import android.app.Application
import app.menu.ui.MenuActionHandler
import app.menu4.MenuComponentImpl
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import configuration.Configuration2
import feature.application.configuration.domain.provider.ConfigurationProvider
import modules.KoinSetup
import kotlinx.coroutines.runBlocking
import mvi.store.restaurant.selectedRestaurant.ShowGlobalMessageEffect
import app.categories.model.CategoriesComponent
import app.menu4.ScrollMenuItem
import configuration.MenuType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import app.restaurant4.RestaurantDataSource
import app.restaurant4.RestaurantKey
import core.eventbus.RestaurantChangeEventBus
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.dsl.module
import testing.chosenRestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest

/** The menu page on the app's Koin modules: its single page menu's load and its action handler's codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuPageHostTest : StandInModulesTest(
    // The header button reads a chosen restaurant, as on the main screen after the start.
    KoinSetup.appModules + module { single<RestaurantStore> { chosenRestaurantStore() } },
) {
    private val lifecycle = LifecycleRegistry()

    @After
    fun tearDown() {
        lifecycle.destroy()
    }

    private fun host(menuType: MenuType = MenuType.SINGLE_PAGE): MenuPageHost {
        // The page picks its menu from the configuration, which loads once a restaurant is chosen.
        (koin.get<RestaurantChangeEventBus>() as RestaurantDataSource).publish(RestaurantKey("r1", "r1.example"))
        val config = koin.get<ConfigurationProvider>().config as MutableStateFlow<Any?>
        idleUntil { config.value is Configuration2 }
        // The site settings carry no menu type; the two pages menu is set on the loaded configuration.
        val loaded = config.value as Configuration2
        config.value = loaded.copy(menu = loaded.menu.copy(menuType = menuType))
        // The gift's points read the cart's data, which the cart has once the client state has loaded.
        idleUntil { koin.get<CartStore>().state.value is CartData }
        return MenuPageHost(DefaultComponentContext(lifecycle), {}, {}).also { lifecycle.resume() }
    }

    @Test
    fun pageIsReadyOnceTheSinglePageMenuHasLoaded() {
        val host = host()
        assertTrue(host.menu is MenuComponentImpl)
        idleUntil { host.state.value == MenuPageReady }
        assertEquals(MenuPageReady, host.state.value)
    }

    @Test
    fun twoPagesMenuLoadMakesThePageReadyAndScrollToTopReachesItsList() {
        val host = host(MenuType.DEFAULT)
        val categories = host.menu as CategoriesComponent
        // The categories report their first load through the handler's code 10.
        idleUntil { host.state.value == MenuPageReady }
        assertEquals(MenuPageReady, host.state.value)
        val events = mutableListOf<Any?>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { categories.events.collect { events += it } }
        MenuActionHandler(host, 9)()
        idleUntil { events.isNotEmpty() }
        collector.cancel()
        assertEquals(listOf(ScrollMenuItem(0)), events)
    }

    @Test
    fun restaurantMessageBecomesThePageEvent() {
        val host = host()
        val events = mutableListOf<Any?>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { host.events.collect { events += it } }
        idleUntil { koin.get<RestaurantStore>().effects.subscriptionCount.value > 0 }
        runBlocking { koin.get<RestaurantStore>().effects.emit(ShowGlobalMessageEffect("Closed today")) }
        idleUntil { events.isNotEmpty() }
        collector.cancel()
        assertEquals(listOf(ShowGlobalMessage("Closed today")), events)
    }

    @Test
    fun actionHandlerOpensClosesAndResetsThePageLayer() {
        val host = host()
        MenuActionHandler(host, 0)()
        assertEquals(MenuPageSheet, host.sheet.value.child?.instance)
        MenuActionHandler(host, 1)()
        assertNull(host.sheet.value.child)
        MenuActionHandler(host, 4)()
        MenuActionHandler(host, 2)()
        assertNull(host.sheet.value.child)
        // Any code past the fixed ones puts the page in its error model.
        MenuActionHandler(host, 11)()
        assertTrue(host.state.value is Error)
    }
}
