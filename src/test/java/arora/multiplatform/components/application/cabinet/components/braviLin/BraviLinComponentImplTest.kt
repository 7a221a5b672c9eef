/*
 * Checks the dishes-for-points tab on the app's Koin modules, with a guest cabinet and a chosen
 * restaurant store supplied in the module after them. One order on ApiStandInServer earns the user
 * points. After the points store refreshes, the component's BraviLinData shows the formatted
 * points and, for each dish, whether the points reach its price. A dish out of reach carries a
 * message with the points filled in.
 */
package arora.multiplatform.components.application.cabinet.components.braviLin

import apistub.ApiStandInServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import modules.KoinSetup
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.userPoints.UserPointsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.cabinetStore
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.StandInModulesTest

/** The dishes-for-points tab shows the user's points and which dishes they reach, as the app wires it on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BraviLinComponentImplTest : StandInModulesTest(
    // A guest cabinet and a chosen restaurant with the bonus system on
    KoinSetup.appModules + module {
        single<CabinetStore> { cabinetStore() }
        single<RestaurantStore> { chosenRestaurantStore() }
    },
) {
    @Test
    fun showsTheUsersPointsAndTheDishesTheyReach() {
        // 5% of a 4000 order: 200 points; the espresso costs 100, the margherita 400
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 1, mapOf("p1" to 1), 4_000.0, 40)
        // The component is built before the refresh, so the test waits until the refreshed points
        // reach its state.
        val component = BraviLinComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        koin.get<UserPointsStore>().refresh()
        idleUntil { (component.state().value as? BraviLinData)?.points != null }

        val strings = koin.get<LocalizationProvider>().translations
        val data = component.state().value as BraviLinData
        assertEquals(strings.formatPricePrefixed(200.0), data.points)
        // p3 at 100 is within the 200 points and p1 at 400 is not, and the list puts p3 first.
        assertEquals(listOf("p3" to true, "p1" to false), data.dishes.map { it.id to it.isEnoughPoints })
        // The second dish, p1, gets the notEnoughPoints text with %POINTS replaced by the same
        // formatted 200.
        assertEquals(strings.braviLin.notEnoughPoints.replace("%POINTS", strings.formatPricePrefixed(200.0)), data.dishes[1].notEnoughPoints)
    }
}
