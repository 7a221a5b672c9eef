/*
 * Sets an in-hall terminal straight on the client state store, opens the create-order page through
 * the navigation hub, then taps the table row and a table in the sheet. The checks read the
 * Compose semantics nodes of the screen and of the latest dialog.
 */
package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ordercreate.OrderComponentImpl
import arora.multiplatform.utils.navigation.CreateOrderTarget
import arora.multiplatform.utils.navigation.NavigationHub
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetInHallTerminal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.StartedAppTest
import testing.dialogNodes
import testing.screenTexts
import testing.semanticsNodes

/**
 * The create-order page's in-hall table row: in a hall of several tables it asks for a table; its
 * tap opens the hall's tables, and the one tapped becomes the client's table and the row's text.
 */
@RunWith(RobolectricTestRunner::class)
class InHallTableRowTest : StartedAppTest() {
    @Test
    fun aTableTappedInTheRowsListBecomesTheClientsTable() {
        val app = started.start()
        val clientState = koin.get<ClientStateStore>()
        // Null while the store holds anything other than ClientStateData, so the wait below holds
        // until the store has loaded.
        fun state() = (clientState.state.value as? ClientStateData)?.clientState
        until { state() != null }
        // The terminal must be in the state before the page opens; 0 is the table number that the
        // tap later turns into 3.
        clientState.dispatch(SetInHallTerminal("t1", 0))
        until { state()?.selectedInHall?.terminalId == "t1" }

        val texts = koin.get<LocalizationProvider>().translations.inHall
        NavigationHub.navigate(CreateOrderTarget)
        until { app.stack.value.active.instance is OrderComponentImpl && texts.part3 in screenTexts(activity) }
        clickIn(semanticsNodes(activity), texts.part3)

        // Fills part2's %NUMBER with 3; for a part2 of "Table %NUMBER" this gives "Table 3", the
        // text the sheet and the row are searched for.
        val table3 = texts.part2.replace("%NUMBER", "3")
        until { ShadowDialog.getLatestDialog()?.isShowing == true && table3 in dialogNodes().flatMap { it.texts() } }
        clickIn(dialogNodes(), table3)

        // The store and the drawn row must both agree before the asserts run.
        until { state()?.selectedInHall?.tableNumber == 3 && table3 in screenTexts(activity) }
        assertEquals(3, state()?.selectedInHall?.tableNumber)
        assertTrue(screenTexts(activity).let { table3 in it && texts.part3 !in it })
    }

    /**
     * Reads only this node's own Text entries, not its children's, which is why clickIn looks at
     * children separately.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    // The clickable node that shows [title] itself, or else whose child does.
    private fun clickIn(nodes: List<SemanticsNode>, title: String) =
        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.let { clickable ->
            clickable.firstOrNull { title in it.texts() } ?: clickable.first { n -> n.children.any { title in it.texts() } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
}
