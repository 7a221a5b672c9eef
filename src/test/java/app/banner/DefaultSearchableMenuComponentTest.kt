package app.banner

import android.os.Looper
import app.di.appModule
import app.di.featureModules
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.search2.SearchComponentImpl
import app.restaurant4.RestaurantDataSource
import app.restaurant4.RestaurantKey
import config.di.ConfigurationDiModule
import configuration.Configuration2
import core.eventbus.RestaurantChangeEventBus
import feature.application.configuration.domain.provider.ConfigurationProvider
import testing.idleUntil
import java.time.Duration
import testing.StandInModulesTest

/** A query typed in the search the menu opens goes through the search store; the products found become the model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultSearchableMenuComponentTest : StandInModulesTest(listOf(SitesModule.module, ConfigurationDiModule.koinModule, appModule) + featureModules) {
    @Test
    fun typingAQueryShowsTheMatchingProducts() {
        // The search's filters read the app's configuration, loaded when a restaurant is chosen
        val bus = koin.get<RestaurantChangeEventBus>() as RestaurantDataSource
        idleUntil { bus.flow.subscriptionCount.value > 0 }
        bus.publish(RestaurantKey("r1", server.siteConfig.host))
        idleUntil { koin.get<ConfigurationProvider>().config.value is Configuration2 }
        val menu = DefaultSearchableMenuComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        menu.openSearch()
        val search = menu.searchTextSlot.value.child!!.instance as SearchComponentImpl

        search.updateQuery("pep")
        // The component waits 400 ms of the main looper's clock with no new query before it searches.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        idleUntil { search.state.value.searchResult.isNotEmpty() }

        assertEquals("pep", search.queryState.value)
        assertEquals(listOf("p2" to "Pepperoni"), search.state.value.searchResult.map { it.id to it.name })
    }

    @Test
    fun closingTheSearchClosesTheSearchText() {
        val menu = DefaultSearchableMenuComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        menu.openSearch()
        menu.closeSearch()
        assertEquals(null, menu.searchTextSlot.value.child)
    }
}
