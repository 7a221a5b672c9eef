/*
 * Renders the comment screen in a Robolectric-started activity with a fake component whose length
 * limit is 5. It then calls the field's SetText semantics action directly, once with five
 * characters and once with six. Only the five-character text may reach setComment. The field is
 * found by walking the semantics tree for the first node that offers SetText. The main looper is
 * drained after composing and after typing, so composition and callbacks have run before the
 * checks.
 */
package ordercomment

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.clientstate.collect.Model
import arora.multiplatform.components.application.order.createOrder.comment.OrderCommentComponent
import data.store.StateHolder
import order.localization.CommentLocalization
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.composeRootNode
import org.junit.After
import testing.endStarted
import testing.startActivity

/** The create-order page's comment field passes typed text on only while it fits the comment's length limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderCommentScreenTest {
    @After
    fun tearDown() = endStarted()

    /**
     * Returns the node itself if it offers SetText, otherwise the first match among its children,
     * depth first; returns null if no node offers it.
     */
    private fun field(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull { field(it) }

    @Test
    fun textLongerThanTheLimitIsNotTaken() {
        val typed = mutableListOf<String>()
        val component = object : OrderCommentComponent {
            // The last argument, 5, is the limit that the two typed texts straddle.
            val state = StateHolder(Model(false, "", CommentLocalization("Comment", "Comment"), 5))
            // Records every text the screen passes on, so the assertion can see what was rejected.
            override fun setComment(comment: String) { typed += comment }
            override fun getComment() = state
        }
        val activity = startActivity(ComponentActivity::class.java)
        activity.setContent { OrderCommentScreen(component) }
        shadowOf(Looper.getMainLooper()).idle()
        val setText = field(composeRootNode(activity))!!
            .config[SemanticsActions.SetText].action!!

        setText(AnnotatedString("12345"))
        // Six characters exceed the limit of 5, so this text must not be passed on.
        setText(AnnotatedString("123456"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("12345"), typed)
    }
}
