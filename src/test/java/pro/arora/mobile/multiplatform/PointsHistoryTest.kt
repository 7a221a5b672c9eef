package pro.arora.mobile.multiplatform

import apistub.ApiStandInServer
import arora.multiplatform.components.application.MainNavigationComponent
import arora.multiplatform.components.application.cabinet.components.points.details.DefaultPointsDetailsComponent
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedAppTest
import testing.screenTexts

/**
 * A signed-in user taps the cabinet's points card: the points history opens with a line per
 * accrual of the API stand-in, its operation, and the points it added.
 */
@RunWith(RobolectricTestRunner::class)
class PointsHistoryTest : StartedAppTest() {

    @Test
    fun thePointsCardOpensThePointsHistory() {
        server.guest = false
        // 5% of a 6000 order: 300 points accrued by the order
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 0, 1, mapOf("p1" to 1), 6_000.0, 1)
        val app: MainNavigationComponent = started.start()
        val strings = koin.get<LocalizationProvider>().translations
        until { strings.navigation.profile in screenTexts(activity) }
        clickOnScreen(strings.navigation.profile)
        until { strings.cabinet.yourPoints in screenTexts(activity) }
        clickOnScreen(strings.cabinet.yourPoints)

        val accrual = "+" + strings.formatPricePrefixed(300.0)
        until { app.stack.value.active.instance is DefaultPointsDetailsComponent && accrual in screenTexts(activity) }
        assertTrue(app.stack.value.active.instance is DefaultPointsDetailsComponent)
        assertTrue(strings.pointsHistory.refillWalletFromOrder in screenTexts(activity))
        assertTrue(accrual in screenTexts(activity))
    }
}
