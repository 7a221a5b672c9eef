package arora.multiplatform.components.application.cabinet.components.points.details

import apistub.ApiStandInServer
import app.di.appModule
import app.di.pointsModule
import app.localization2.localizationModule
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import app.points.history.Increase
import app.points.history.PointsHistory
import mvi.store.user.cabinet.CabinetStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.cabinetStore
import testing.idleUntil
import testing.StandInApp

/** The points details show the history the store loads, each line labelled by its action with its signed points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultPointsDetailsComponentTest {
    private val cabinet = module {
        single<CabinetStore> {
            cabinetStore()
        }
    }
    /**
     * The cabinet module must be declared above this line, because property initializers run in
     * order.
     */
    private val app = StandInApp(listOf(SitesModule.module, appModule, localizationModule, pointsModule, cabinet))
    private val koin = app.koin
    private val server = app.server

    @After
    fun tearDown() = app.stop()

    @Test
    fun showsTheLoadedHistoryWithTheActionLabels() {
        // The same order as in the points block test, so the 200.0 expected below matches the
        // balance that test expects.
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 1, mapOf("p1" to 1), 4_000.0, 40)
        val component = DefaultPointsDetailsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // Unlike the points block test, this test never calls refresh: the component reaches the
        // content state on its own.
        idleUntil { component.model.value is PointsDetailsContent }

        // Each history item is cast to PointsHistory, and a failed cast fails the test.
        val history = (component.model.value as PointsDetailsContent).pointsHistory.map { it as PointsHistory }
        val strings = koin.get<LocalizationProvider>().translations
        assertEquals(1, history.size)
        assertEquals(strings.pointsHistory.refillWalletFromOrder, history[0].title)
        assertEquals(Increase, history[0].pointsChangeType)
        // An increase is expected as a "+" followed by the localized price format of the amount.
        assertEquals("+" + strings.formatPricePrefixed(200.0), history[0].points)
    }
}
