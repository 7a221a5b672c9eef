package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedAppTest
import testing.screenTexts
import testing.semanticsNodes
import testing.texts

/** A signed-in user's cabinet: its birthday gift tab draws the client's presents under the tab row. */
@RunWith(RobolectricTestRunner::class)
class CabinetBirthdayGiftTabTest : StartedAppTest() {

    // Taps the innermost clickable node of the screen that shows [text].
    private fun click(text: String) {
        semanticsNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theBirthdayGiftTabShowsThePresents() {
        server.guest = false
        server.birthday = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(2)
        started.start()
        val strings = koin.get<LocalizationProvider>().translations
        until { strings.navigation.profile in screenTexts(activity) }
        click(strings.navigation.profile)
        until { strings.cabinet.obteRix in screenTexts(activity) }
        click(strings.cabinet.obteRix)

        until { "Birthday cake" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf(strings.obteRix.addBirthdayPresentSlotTitle, "Birthday cake", "Margherita")))
    }
}
