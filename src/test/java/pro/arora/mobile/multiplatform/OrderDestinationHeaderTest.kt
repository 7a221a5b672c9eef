package pro.arora.mobile.multiplatform

import android.app.Activity
import android.app.Dialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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

        // The header's title column: clickable, with the chevron described "Delivery"
        semanticsNodes(activity).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Delivery") }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        until { ShadowDialog.getLatestDialog()?.isShowing == true && texts.orderDestination.pickup in dialogTexts() }

        click(texts.orderDestination.pickup)
        until { "Pier 3" in dialogTexts() }
        click("Pier 3")
        until { dialogNodes().any { n -> n.config.getOrNull(SemanticsActions.OnClick)?.let { n.config.getOrNull(SemanticsProperties.Disabled) == null } == true &&
            n.children.any { texts.pickupTerminalSelector.addressSelectChooseButton in it.texts() } } }
        click(texts.pickupTerminalSelector.addressSelectChooseButton)

        until { server.clientStateOrderType == 1 && "Pier 3" in screenTexts(activity) }
        assertEquals(1, server.clientStateOrderType)
        assertTrue(screenTexts(activity).containsAll(listOf(texts.orderDestination.pickup, "Pier 3")))
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    // The select is drawn in a dialog, a window of its own.
    private fun dialogNodes(): List<SemanticsNode> {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        return semanticsNodes(DialogWindowActivity(activity, dialog))
    }

    private fun dialogTexts() = dialogNodes().flatMap { it.texts() }

    // The clickable node that shows [title] itself, or else whose child does, once it is drawn.
    private fun click(title: String) {
        var node: SemanticsNode? = null
        until {
            node = dialogNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.let { nodes ->
                nodes.firstOrNull { title in it.texts() } ?: nodes.lastOrNull { n -> n.children.any { title in it.texts() } }
            }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Hands semanticsNodes the dialog's window in place of the activity's. */
    private class DialogWindowActivity(base: Activity, private val dialog: Dialog) : Activity() {
        override fun getWindow() = dialog.window
    }
}
