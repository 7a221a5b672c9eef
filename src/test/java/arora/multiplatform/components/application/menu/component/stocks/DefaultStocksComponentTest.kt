package arora.multiplatform.components.application.menu.component.stocks

import apistub.ApiStandInServer
import app.di.appModule
import app.di.stocksStoreModule
import app.restaurant.stocks.ZendeTecModule
import app.restaurant4.RestaurantKey
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import config.di.ConfigurationDiModule
import core.eventbus.RestaurantChangeEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest

/** The stocks component shows the active stocks of the selected restaurant, and reloads them when another is selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultStocksComponentTest : StandInModulesTest(listOf(SitesModule.module, ConfigurationDiModule.koinModule, appModule, ZendeTecModule, stocksStoreModule)) {
    /**
     * Polls until the ids match exactly and in order, then returns the data. An earlier or partial
     * list does not end the wait.
     */
    private fun awaitStocks(component: DefaultStocksComponent, ids: List<String>): StocksData {
        idleUntil { (component.state.value as? StocksData)?.stocks?.map { it.id } == ids }
        return component.state.value as StocksData
    }

    @Test
    fun showsTheActiveStocksOfTheSelectedRestaurant() {
        server.stocks.clear()
        server.stocks += ApiStandInServer.Stock("r1", "s1", "Pizza day", "2 for 1", "Every Friday", promocode = "FRI")
        server.stocks += ApiStandInServer.Stock("r1", "s2", "Ended", "", "", active = false)
        server.stocks += ApiStandInServer.Stock("r2", "s3", "Breakfast", "Free coffee", "Till 11", shownAtMain = false)
        val component = DefaultStocksComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))

        // Only s1 is expected: s2 is inactive, and s3 belongs to r2 while r1 is the restaurant
        // selected at first.
        val first = awaitStocks(component, listOf("s1"))
        assertEquals("FRI" to "Every Friday", first.stocks[0].promocode to first.stocks[0].description)

        // The change is published with the server's own host, and the component must answer it by
        // loading the stocks of r2.
        koin.get<RestaurantChangeEventBus>().publish(RestaurantKey("r2", server.siteConfig.host))
        // s3 is listed even though it is not shown at the main page, because only activeStocks
        // leaves it out.
        val second = awaitStocks(component, listOf("s3"))
        // Not shown at the menu page.
        assertEquals(emptyList<Any>(), second.activeStocks)
    }

    @Test
    fun aFailedLoadShowsTheError() {
        // The server stops before the component is built, so its first load fails.
        server.stop()
        val component = DefaultStocksComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.state.value is StocksError }
        assertTrue(component.state.value is StocksError)
    }
}
