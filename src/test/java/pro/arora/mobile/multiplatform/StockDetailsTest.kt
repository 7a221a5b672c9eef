/*
 * Exercises the stock details screen in two ways, against stocks put on the test server. In the
 * first test the stock has a promo code. Tapping the stock's cover opens its stories, the story's
 * button opens StocksDetailsScreen for that stock, and the details' button applies the code at the
 * server. The answer is caught from ClipboardCopyTool.events by a coroutine collecting around the
 * tap. In the second test a StockDetails target with an id the server does not hold is sent
 * straight to NavigationHub, and the screen must settle on StockDetailsUnavailable. The clickable
 * helper finds a node by its own text or the text of a direct child.
 */
package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apistub.ApiStandInServer
import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.DefaultStoriesComponent
import arora.multiplatform.utils.navigation.StocksDetailsScreen
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.StockDetails
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsIdle
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsUnavailable
import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import clipboard.CopyEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedAppTest
import testing.screenTexts
import testing.semanticsNodes

/** A story's button opens its stock's details, whose button applies the stock's promo code to the cart at the stand-in and shows the answer. */
@RunWith(RobolectricTestRunner::class)
class StockDetailsTest : StartedAppTest() {
    // The clickable node holding [text] (itself or among its children).
    private fun clickable(text: String): SemanticsNode = semanticsNodes(activity).first {
        // Only the node and its direct children are searched, not deeper descendants. first throws
        // when nothing matches.
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            (listOf(it) + it.children).any { n -> text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    @Test
    fun theStoryButtonOpensTheStockWhosePromoCodeGoesToTheCart() {
        // The list is cleared so that the one cover found below belongs to this stock alone.
        server.stocks.clear()
        server.stocks += ApiStandInServer.Stock("r1", "s1", "Pizza day", "2 for 1", "Every Friday", promocode = "WELCOME10")
        val app = started.start()
        // A lambda, so the tree is queried afresh on each call as drawing goes on. The cover is
        // the clickable image the stocks row draws, told apart by its content description.
        val cover = {
            semanticsNodes(activity).firstOrNull {
                it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")
            }
        }
        started.until { cover() != null }
        cover()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Both conditions are needed: the stories component can be active before its button's text
        // is drawn.
        started.until { app.stack.value.active.instance is DefaultStoriesComponent && "Promocode" in screenTexts(activity) }

        // The story's button (the stocks' promocodeLabel) opens the stock's details.
        clickable("Promocode").config[SemanticsActions.OnClick].action!!.invoke()
        started.until { "Every Friday" in screenTexts(activity) }
        // Comparing configurations checks that the id "s1" was passed on through navigation.
        assertEquals(StocksDetailsScreen("s1"), app.stack.value.active.configuration)
        assertTrue(app.stack.value.active.instance is DefaultStockDetailsComponent)
        val texts = screenTexts(activity)
        // The list of texts is passed as the message, so a failure shows what was actually drawn.
        assertTrue(texts.toString(), texts.containsAll(listOf("Pizza day", "2 for 1", "WELCOME10", "Promocode button")))

        // The answer is shown as the app's message (ClipboardCopyTool's events).
        val messages = java.util.Collections.synchronizedList(mutableListOf<CopyEvent>())
        // Collection starts before the tap, so an event sent in answer to it is caught.
        // Dispatchers.Unconfined runs the collector on whatever thread emits, so the list is
        // synchronized for reading from the test thread.
        val listener = CoroutineScope(Dispatchers.Unconfined).launch { ClipboardCopyTool.events.collect { messages += it } }
        clickable("Promocode button").config[SemanticsActions.OnClick].action!!.invoke()
        started.until { server.appliedPromo != null && messages.isNotEmpty() }
        // Cancelling stops the collection so the job does not outlive the test.
        listener.cancel()
        assertEquals("WELCOME10", server.appliedPromo)
        // Exactly one event is expected, with this text and type.
        assertEquals(listOf(CopyEvent("Success apply promocode", CopyEventType.INFO)), messages.toList())
    }

    @Test
    fun aStockTheRestaurantDoesNotHoldIsUnavailable() {
        server.stocks.clear()
        // This stock has no promo code; only its presence matters here.
        server.stocks += ApiStandInServer.Stock("r1", "s1", "Pizza day", "2 for 1", "Every Friday")
        val app = started.start()
        // Either the stock's title or a cover being drawn shows that the menu's stocks have loaded
        // before navigating.
        started.until { "Pizza day" in screenTexts(activity) || semanticsNodes(activity).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") } }
        // What the stocks component's openStock sends for a stock that has ended.
        NavigationHub.navigate(StockDetails("ended"))
        // The safe cast yields null while another screen is active. The wait ends once the details
        // state leaves StockDetailsIdle, whichever state it reaches.
        started.until { (app.stack.value.active.instance as? DefaultStockDetailsComponent)?.state?.value?.let { it != StockDetailsIdle } == true }
        // "ended" is not among the server's stocks, so the details cannot be loaded.
        assertEquals(StockDetailsUnavailable, (app.stack.value.active.instance as DefaultStockDetailsComponent).state.value)
    }
}
