/*
 * Checks the rank card composable. An order of 6,000 on the test server makes the ranks component
 * load Silver, and the card shows that title. A click on the card opens RanksDetailsComponentImpl
 * in the component's child slot, and the card's height stays at 120 dp. Both tests draw the card
 * through rankCardOfASilverClient and find nodes by walking the Compose semantics tree.
 */
package app.ranks.compose

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apistub.ApiStandInServer
import app.ranks.details.RanksDetailsComponentImpl
import arora.multiplatform.components.application.cabinet.components.ranks.DefaultUserRanksComponent
import arora.multiplatform.components.application.cabinet.components.ranks.UserRankData
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.startActivity
import testing.idleUntil
import testing.composeRootNode
import testing.StandInModulesTest

/** The cabinet's rank card shows the user's rank from the stand-in; tapping it opens the ranks details sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRanksScreenTest : StandInModulesTest() {
    /**
     * Flattens the semantics tree depth first, each node before its children, so searches see
     * every node down to the leaves.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The rank card drawn for a client whose one order of 6,000 made him Silver, and its component. */
    private fun rankCardOfASilverClient(): Pair<DefaultUserRanksComponent, ComponentActivity> {
        // The single order's 6,000.0 total is what the test expects to rank the client as Silver.
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 1, mapOf("p1" to 1), 6_000.0, 40)
        val ranks = DefaultUserRanksComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // loadRanks starts the load, and the card is drawn only once UserRankData is there.
        ranks.loadRanks()
        idleUntil { ranks.stateFlow.value is UserRankData }

        val activity = startActivity(ComponentActivity::class.java)
        activity.setContent { UserRanksScreen(Modifier, ranks) }
        return ranks to activity
    }

    @Test
    fun theCardShowsTheRankAndOpensItsDetails() {
        val (ranks, activity) = rankCardOfASilverClient()
        // Drawing is asynchronous, so the test waits until some node's text reads Silver.
        idleUntil { nodes(composeRootNode(activity)).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Silver" } } }
        val shown = nodes(composeRootNode(activity))
        assertTrue(shown.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.contains("Silver"))

        // The first node with a click action is taken as the card, and its action is invoked
        // directly rather than through a simulated touch.
        shown.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The details child appears asynchronously after the click.
        idleUntil { ranks.uiState.value.child?.instance is RanksDetailsComponentImpl }
        assertTrue(ranks.uiState.value.child?.instance is RanksDetailsComponentImpl)
    }

    @Test
    fun theRankCardKeepsItsHeightOnAScreenTallerThanIt() {
        val (ranks, activity) = rankCardOfASilverClient()
        idleUntil { nodes(composeRootNode(activity)).any { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        val card = nodes(composeRootNode(activity)).first { it.config.getOrNull(SemanticsActions.OnClick) != null }

        // 120 dp is turned into pixels with the display density and rounded; at a density of 2.0
        // that is 240 px, the height the card must keep.
        assertEquals(Math.round(120 * activity.resources.displayMetrics.density), card.size.height)
    }
}
