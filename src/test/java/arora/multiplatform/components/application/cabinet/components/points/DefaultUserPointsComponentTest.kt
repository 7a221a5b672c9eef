package arora.multiplatform.components.application.cabinet.components.points

import apistub.ApiStandInServer
import app.di.appModule
import app.di.pointsModule
import app.localization2.localizationModule
import app.sites.SitesModule
import arora.multiplatform.utils.navigation.PointsDetailsEvent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.cancel
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.userPoints.UserPointsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Collections
import testing.cabinetStore
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.StandInApp
import testing.collectScreens

/** The points block shows the balance the store loads, and its details click is sent to the navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultUserPointsComponentTest {
    // A guest cabinet and a chosen restaurant with the bonus system on (the fifth setting).
    private val others = module {
        single<CabinetStore> {
            cabinetStore()
        }
        single<RestaurantStore> {
            chosenRestaurantStore()
        }
    }
    /**
     * Needs `others` above it, because property initializers run in declaration order.
     */
    private val app = StandInApp(listOf(SitesModule.module, appModule, localizationModule, pointsModule, others))
    private val koin = app.koin
    private val server = app.server
    /**
     * The collector fills this list while the test thread polls and reads it, so it is a
     * synchronized list.
     */
    private val sent = Collections.synchronizedList(mutableListOf<Any>())
    private val listener = collectScreens(sent)

    @After
    fun tearDown() {
        // The collector is cancelled before the app stops, so it does not outlive this test.
        listener.cancel()
        app.stop()
    }


    @Test
    fun showsTheLoadedBalanceAndSendsTheDetailsClick() {
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 1, mapOf("p1" to 1), 4_000.0, 40)
        val component = DefaultUserPointsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // The store is a Koin `single`, so this refresh updates the same instance the component
        // reads from.
        koin.get<UserPointsStore>().refresh()
        idleUntil { component.model.value is PointsContent }

        val texts = koin.get<LocalizationProvider>().translations.cabinet
        // The expected model pairs the balance text with the localized title and details label
        // from the same Koin.
        assertEquals(PointsContent("200.0", texts.yourPoints, texts.moreDetails), component.model.value)

        component.onDetailsClicked()
        // The click reaches the collector asynchronously, so the test waits for the first event
        // before it compares.
        idleUntil { sent.isNotEmpty() }
        // Comparing the whole list also checks that the click sent nothing else.
        assertEquals(listOf<Any>(PointsDetailsEvent), sent)
    }
}
