package arora.multiplatform.components.application.contacts.ourRestaurants

import app.di.appModule
import app.di.ourRestaurantsModule
import app.localization2.localizationModule
import app.restaurant5.OurRestaurant
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.restaurant.selectedRestaurant.Loading
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.restaurantStore
import testing.chosenRestaurantStore
import testing.StandInApp

/** The contacts screen's restaurants list shows the stand-in's halls as the app's Koin wires the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OurRestaurantsComponentImplTest {
    // The store loads the halls again when another restaurant is chosen.
    private val restaurantStore = module {
        single<RestaurantStore> {
            // The state starts as Loading, and the second test later replaces it with a chosen
            // restaurant's state.
            restaurantStore(Loading.INSTANCE)
        }
    }
    /**
     * The restaurant store module must be declared above this line, because property initializers
     * run in order.
     */
    private val app = StandInApp(listOf(SitesModule.module, appModule, localizationModule, ourRestaurantsModule, restaurantStore))
    private val koin = app.koin

    @After
    fun tearDown() = app.stop()

    @Test
    fun listsTheStandInsRestaurants() {
        val component = OurRestaurantsComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.getRestaurants().value is OurRestaurantsData }

        val data = component.getRestaurants().value as OurRestaurantsData
        // Each item is cast to OurRestaurant, and the order of the cities is part of the check.
        assertEquals(listOf("Springfield", "Shelbyville"), data.restaurants.map { (it as OurRestaurant).city })
    }

    @Test
    fun choosingARestaurantLoadsTheHallsAgain() {
        val component = OurRestaurantsComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // The safe cast returns null while loading, so idleUntil can poll this before any data
        // arrives.
        fun cities() = (component.getRestaurants().value as? OurRestaurantsData)?.restaurants?.map { (it as OurRestaurant).city }
        idleUntil { cities() == listOf("Springfield", "Shelbyville") }

        // The hall is removed before the restaurant changes, so the shorter list can only come
        // from a new load.
        app.server.halls.removeAt(1)
        // Assigning works only because the store's state is mutable. The chosen store's state is
        // copied into the Koin singleton that the component reads.
        koin.get<RestaurantStore>().state.value = chosenRestaurantStore().state.value
        idleUntil { cities() == listOf("Springfield") }
        assertEquals(listOf("Springfield"), cities())
    }
}
