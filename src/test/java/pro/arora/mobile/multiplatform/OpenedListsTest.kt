package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import apistub.ApiStandInServer
import app.event2.RestaurantEventsComponentImpl
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponentImpl
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import arora.multiplatform.utils.navigation.RestaurantEvents
import arora.multiplatform.utils.navigation.StocksDetailsScreen
import com.arkivanov.decompose.router.stack.push
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedAppTest
import testing.composeRootNode
import testing.innermostClickable
import testing.screenTexts

/** The lists the app's requests open: the stocks from the menu, the halls from the contacts, the restaurant events. */
@RunWith(RobolectricTestRunner::class)
class OpenedListsTest : StartedAppTest() {
    /**
     * Used for every tap in these tests; the text must be both shown and inside a clickable node.
     */
    private fun tap(text: String) {
        // The wait covers both conditions, so the non-null assertion on the next line holds for
        // the node found after the wait.
        until { text in screenTexts(activity) && innermostClickable(composeRootNode(activity), text) != null }
        innermostClickable(composeRootNode(activity), text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theStocksRowOpensTheStocksWhoseButtonOpensTheStock() {
        // One stock, each drawn as a card with its button (not the image-only layout)
        server.stocks.clear()
        server.stocks += ApiStandInServer.Stock("r1", "s1", "Pizza day", "2 for 1", "Every Friday")
        server.vueSettings["actionsPageLayout"] = JsonPrimitive("")
        val app = started.start()
        tap("Open stocks screen button")
        // Waiting for the stock's own text as well as the component keeps the text check below
        // from running before the list is drawn.
        until { app.stack.value.active.instance is DefaultStocksComponent && "Every Friday" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("Title", "Pizza day", "More details button")))

        tap("More details button")
        // The details configuration carries "s1", the id given to the seeded stock.
        until { app.stack.value.active.configuration == StocksDetailsScreen("s1") }
        assertEquals(StocksDetailsScreen("s1"), app.stack.value.active.configuration)
    }

    @Test
    fun theContactsRestaurantsButtonOpensTheHalls() {
        // Cleared so that the two halls added below are the only ones the screen can list.
        server.halls.clear()
        server.halls += ApiStandInServer.Hall("h1", "Springfield", "Main st. 1", listOf("+70000000010"), reservation = true)
        // This hall has reservation off, yet the check below still expects its city and phone.
        server.halls += ApiStandInServer.Hall("h2", "Shelbyville", "Pier 3", listOf("+70000000020"), reservation = false)
        val app = started.start()
        tap("Contacts")
        // The contacts screen's element showing "Screen title" is the one that opens the halls
        // list.
        tap("Screen title")
        until { app.stack.value.active.instance is OurRestaurantsComponentImpl && "Pier 3" in screenTexts(activity) }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Springfield", "Main st. 1", "+70000000010", "Shelbyville", "+70000000020", "10:00-22:00")))
    }

    @Test
    fun theRestaurantEventsConfigurationDrawsTheEvents() {
        val app = started.start()
        // The configuration is pushed straight onto the navigation, with no tap to reach it.
        app.navigation.push(RestaurantEvents)
        until { app.stack.value.active.instance is RestaurantEventsComponentImpl && "Подробнее" in screenTexts(activity) }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "События ресторана" in texts && texts.count { it == "Подробнее" } == 5)
    }
}
