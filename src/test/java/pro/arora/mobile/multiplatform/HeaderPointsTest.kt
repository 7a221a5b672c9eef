package pro.arora.mobile.multiplatform

import arora.multiplatform.components.application.cabinet.components.points.details.DefaultPointsDetailsComponent
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedAppTest
import testing.screenTexts

/** A signed-in user taps the points on the menu's header button: the points history opens. */
@RunWith(RobolectricTestRunner::class)
class HeaderPointsTest : StartedAppTest() {
    @Test
    fun theHeaderButtonsPointsOpenThePointsHistory() {
        server.guest = false
        // The button shows the points: the bonus system on, QR sign-in off
        server.restaurantSettings["r1"] = apistub.ApiStandInServer.RestaurantSettingsRecord(bonusSystemEnabled = true, qrAuthorizationEnabled = false)
        val app = started.start()
        val strings = koin.get<LocalizationProvider>().translations
        val points = "0 ${strings.cabinet.letterPoint}"
        until { points in screenTexts(activity) }
        clickOnScreen(points)

        until { app.stack.value.active.instance is DefaultPointsDetailsComponent && strings.pointsHistory.title in screenTexts(activity) }
        assertTrue(app.stack.value.active.instance is DefaultPointsDetailsComponent)
        assertTrue(strings.pointsHistory.title in screenTexts(activity))
    }
}
