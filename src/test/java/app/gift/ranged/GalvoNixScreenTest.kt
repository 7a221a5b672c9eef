/*
 * Renders GalvoNixContent in a Robolectric ComponentActivity from a fixed component whose model
 * has one section flagged true holding Cake and one flagged false holding Pie. It reads the
 * Compose semantics tree for the texts shown and expects only Cake. It then clicks the node
 * labelled Take and checks that updateModel received the Cake gift.
 */
package app.gift.ranged

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent
import cart.localization.GalvoNixScreenLocalization
import data.store.StateHolder
import galvonix.ui.Gift
import galvonix.ui.GiftSection
import galvonix.ui.Model
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.texts
import testing.composeRootNode
import org.junit.After
import testing.endStarted
import testing.startActivity

/** The gift screen lists only the gifts of the ranges the cart reaches, and its button chooses the gift. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GalvoNixScreenTest {
    @After
    fun tearDown() = endStarted()

    private val reached = Gift("p3", "", "Cake", null, selected = false)
    private val chosen = mutableListOf<Gift>()
    /**
     * The component records each gift passed to updateModel in chosen, and onBack does nothing.
     */
    private val component = object : GalvoNixScreenComponent {
        override val models = StateHolder(
            Model(
                "Gifts",
                listOf(
                    GiftSection("From 1000", true, listOf(reached)),
                    GiftSection("From 2000", false, listOf(Gift("p4", "", "Pie", null, false))),
                ),
            )
        )
        // Take is the label the test later looks up to find the gift's button.
        override val screenState = GalvoNixScreenLocalization("Gifts", "Take", "Taken", "", "", "", "", "Free")
        override fun updateModel(gift: Gift) { chosen += gift }
        override fun onBack() {}
    }

    /**
     * Searches depth first and returns the first node, parent before children, whose texts hold
     * the text and which has a click action; it returns null when no node matches.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    @Test
    fun listsTheReachedGiftsAndChoosesOne() {
        val activity = startActivity(ComponentActivity::class.java)
        activity.setContent { GalvoNixContent(component) }
        // Idling the main looper lets the composition run, so the semantics tree exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val semantics = composeRootNode(activity)

        val shown = texts(semantics)
        assertEquals(listOf(true, false), listOf("Cake" in shown, "Pie" in shown))

        find(semantics, "Take")!!.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf(reached), chosen)
    }
}
