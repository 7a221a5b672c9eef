/*
 * Checks DefaultDeleteReasonSlot with real localization: its reasons use the translated labels,
 * and dismiss passes on the chosen reason's text unless the own reason is blank.
 */
package app.deleteprofile.slot

import app.di.appModule
import app.localization2.localizationModule
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import feature.application.localization.api.LocalizationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reason slot lists the localized reasons and hands on only a chosen reason with text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultDeleteReasonSlotTest {
    /**
     * startKoin fills the global context that the slot resolves from, so tearDown has to stop it.
     */
    private val koin = startKoin { modules(SitesModule.module, appModule, localizationModule) }.koin

    @After
    fun tearDown() = stopKoin()

    @Test
    fun dismissPassesTheChosenReasonAndSkipsABlankOwnReason() {
        val sent = mutableListOf<String>()
        // The last lambda collects whatever dismiss passes on; the second is not used here.
        val slot = DefaultDeleteReasonSlot(DefaultComponentContext(LifecycleRegistry()), {}, { sent += it })
        val texts = koin.get<LocalizationProvider>().translations.selectDeleteReason
        val reasons = slot.stateFlow.value.reasons
        assertEquals(texts.incorrectPersonalInformation, reasons[0].label)

        slot.selectReason(reasons[3])
        // Text made only of spaces counts as blank, so the dismiss that follows sends nothing.
        slot.setOtherReason("   ")
        slot.dismiss()
        assertEquals(emptyList<String>(), sent)

        slot.selectReason(reasons[1])
        slot.dismiss()
        // A preset reason is passed on as its label, with no text needed.
        assertEquals(listOf(texts.anotherProfile), sent)
    }
}
