package pro.arora.mobile.multiplatform

import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedAppTest
import testing.screenTexts

/** A signed-in user's cabinet: its birthday gift tab draws the client's presents under the tab row. */
@RunWith(RobolectricTestRunner::class)
class CabinetBirthdayGiftTabTest : StartedAppTest() {

    @Test
    fun theBirthdayGiftTabShowsThePresents() {
        server.guest = false
        // The date is taken in UTC, two days before today.
        server.birthday = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(2)
        started.start()
        val strings = koin.get<LocalizationProvider>().translations
        until { strings.navigation.profile in screenTexts(activity) }
        clickOnScreen(strings.navigation.profile)
        // The tab's label is waited for before its tap, since the cabinet draws only after the
        // profile tab opens.
        until { strings.cabinet.obteRix in screenTexts(activity) }
        clickOnScreen(strings.cabinet.obteRix)

        until { "Birthday cake" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf(strings.obteRix.addBirthdayPresentSlotTitle, "Birthday cake", "Margherita")))
    }
}
