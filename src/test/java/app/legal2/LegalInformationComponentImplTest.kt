/*
 * Checks that the legal information component lists its document labels from the localization, and
 * that opening one sends an OpenDocumentCommand. The test hands a synchronized list to
 * collectScreens, then uses idleUntil to wait until that list receives the sent command before
 * comparing it.
 */
package app.legal2

import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OpenDocumentCommand
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import localization.LegalInformationLocalization
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.collectScreens
import java.util.Collections

// Robolectric: NavigationHub emits on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LegalInformationComponentImplTest {
    /**
     * Shared between collectScreens, which fills it, and the test thread, which reads it after
     * idleUntil.
     */
    private val sent = Collections.synchronizedList(mutableListOf<Any>())
    private val listener = collectScreens(sent)

    /**
     * Cancels the listener after each test so its collection does not outlive the test.
     */
    @After
    fun tearDown() = listener.cancel()

    @Test
    fun listsTheDocumentsAndOpensTheChosenOne() {
        // The localization's first string is the title, and the other three become the section
        // labels in order, as the next assertion shows.
        val component = LegalInformationComponentImpl(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            LegalInformationLocalization("Legal", "Offer", "Payment", "Privacy"),
        )
        val sections = component.getState().value.sections
        assertEquals(listOf("Offer", "Payment", "Privacy"), sections.map { it.label })

        // The third section, Privacy, sends OpenDocumentCommand(2), so the command carries the
        // section's position in the list.
        component.openSection(sections[2])
        idleUntil { sent.isNotEmpty() }
        assertEquals(listOf<Any>(OpenDocumentCommand(2)), sent)
    }
}
