package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.screenTexts
import testing.semanticsNodes
import testing.StartedAppTest

/**
 * The menu page's order destination header: tapping it opens the destination select, where the
 * pickup tab lists the terminals; the one chosen goes to the client state and the header then
 * shows "Pickup" over its address.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDestinationHeaderTest : StartedAppTest() {
    @Test
    fun choosingAPickupTerminalInTheSelectChangesTheHeader() {
        started.start()
        val texts = koin.get<LocalizationProvider>().translations
        until { "Drinks" in screenTexts(activity) }

        // The header's title column: clickable, with the chevron described "Delivery" (drawn after the menu's tabs at times)
        fun header() = semanticsNodes(activity).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Delivery") }
        }
        until { header() != null }
        header()!!.config[SemanticsActions.OnClick].action!!.invoke()
        choosePickupTerminalInSelect("Pier 3")

        until { server.clientStateOrderType == 1 && "Pier 3" in screenTexts(activity) }
        assertEquals(1, server.clientStateOrderType)
        assertTrue(screenTexts(activity).containsAll(listOf(texts.orderDestination.pickup, "Pier 3")))
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }
}
