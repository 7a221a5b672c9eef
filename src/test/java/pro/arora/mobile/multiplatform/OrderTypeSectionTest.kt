package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ordercreate.OrderComponentImpl
import arora.multiplatform.utils.navigation.CreateOrderTarget
import arora.multiplatform.utils.navigation.NavigationHub
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedAppTest
import testing.screenTexts
import testing.semanticsNodes

/**
 * The create-order page's order type section: its destination row opens the destination select,
 * where switching to the pickup tab and choosing a terminal reaches the client state at the
 * stand-in, and the section's title and row then show "Pickup" and the terminal's address.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTypeSectionTest : StartedAppTest() {
    @Test
    fun switchingTheOrderTypeOnTheOrderPageReachesTheClientState() {
        val app = started.start()
        val texts = koin.get<LocalizationProvider>().translations
        until { "Drinks" in screenTexts(activity) }
        NavigationHub.navigate(CreateOrderTarget)
        until { app.stack.value.active.instance is OrderComponentImpl }
        // No order type is chosen yet: the section's destination row shows no type and no address
        var row: SemanticsNode? = null
        until {
            row = semanticsNodes(activity).firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.count { it.texts() == listOf("") } == 2
            }
            row != null
        }
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        choosePickupTerminalInSelect("Pier 3")

        until { server.clientStateOrderType == 1 && screenTexts(activity).let { t -> "Pier 3" in t && t.count { it == texts.orderDestination.pickup } == 2 } }
        assertEquals(1, server.clientStateOrderType)
        assertTrue(app.stack.value.active.instance is OrderComponentImpl)
        // The section's title and its row both name the type
        assertEquals(2, screenTexts(activity).count { it == texts.orderDestination.pickup })
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
