/*
 * Checks that the search filters narrow their results as ingredients are added, with product tags
 * taken from the ApiStandInServer menu. A restaurant key is published on the restaurant bus, which
 * leads to Configuration2, and only then is the filters component built. Its ingredient list comes
 * from the tags set on p1 and p2.
 */
package app.catalog

import app.di.appModule
import app.di.featureModules
import app.sites.SitesModule
import app.restaurant4.RestaurantDataSource
import app.restaurant4.RestaurantKey
import com.arkivanov.decompose.DefaultComponentContext
import core.eventbus.RestaurantChangeEventBus
import config.di.ConfigurationDiModule
import configuration.Configuration2
import feature.application.configuration.domain.provider.ConfigurationProvider
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest

/** Each ingredient selected in the search filters narrows the products found to those that carry all selected ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchFiltersComponentImplTest : StandInModulesTest(listOf(SitesModule.module, ConfigurationDiModule.koinModule, appModule) + featureModules) {
    @Test
    fun selectingIngredientsNarrowsTheProductsFound() {
        // p1 carries only cheese, while p2 carries cheese and meat. This makes two distinct
        // ingredients.
        server.menuProducts.first { it.id == "p1" }.tags = listOf("cheese")
        server.menuProducts.first { it.id == "p2" }.tags = listOf("cheese", "meat")
        // The filters read the app's configuration, loaded when a restaurant is chosen
        val config = koin.get<ConfigurationProvider>().config
        // The cast exposes publish and the underlying flow, which the bus interface does not
        // offer.
        val bus = koin.get<RestaurantChangeEventBus>() as RestaurantDataSource
        // The key is published only once a collector is subscribed, so it reaches one.
        idleUntil { bus.flow.subscriptionCount.value > 0 }
        bus.publish(RestaurantKey("r1", server.siteConfig.host))
        idleUntil { config.value is Configuration2 }
        val filters = SearchFiltersComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { filters.filterState.value.ingredients?.size == 2 }
        // The destructuring order is cheese, then meat, as the final assert confirms.
        val (cheese, meat) = filters.filterState.value.ingredients!!

        filters.applyFilter(cheese)
        // Cheese alone matches both p1 and p2.
        idleUntil { filters.filterState.value.searchResult.size == 2 }
        filters.applyFilter(meat)
        // Adding meat leaves only p2, which carries both tags.
        idleUntil { filters.filterState.value.searchResult.size == 1 }

        assertEquals(listOf("p2"), filters.filterState.value.searchResult.map { it.id })
        assertEquals(listOf("cheese", "meat"), filters.filterState.value.selectedIngredients?.map { it.id })
    }
}
