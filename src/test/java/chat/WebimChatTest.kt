/*
 * The tests drive the whole app through MainApplicationStandIn and StartedApp, and they act
 * through semantics actions on the drawn screen rather than through component calls. openChat
 * waits for the first screen, taps the contacts tab, reaches the ContactsTab's webim component
 * through the root stack, prepares the WebimStandIn account under that component's accountName,
 * then taps the chat card. Each wait uses started.until on the texts on screen. openChat clears
 * the account's messages and tearDown clears its departments, so one test's data does not carry
 * into the next.
 */
package chat

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import bottomnav.BottomNavigationComponent
import bottomnav.ContactsTab
import feature.application.localization.api.LocalizationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.webim.android.sdk.Department
import ru.webim.android.sdk.WebimStandIn
import testing.MainApplicationStandIn
import testing.StartedApp
import testing.screenTexts
import testing.semanticsNodes

/**
 * The contacts page's chat card opens the support chat over the page: a message typed and sent
 * shows in its list. While the account has departments the picker stands in for the input bar
 * until one is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class WebimChatTest {
    private val standIn = MainApplicationStandIn()
    private val koin = standIn.koin
    private val started = StartedApp()
    /**
     * Read at each use, so it always gives the activity StartedApp holds at that moment.
     */
    private val activity get() = started.activity
    private var account: WebimStandIn.Account? = null

    @After
    fun tearDown() {
        // The account is looked up by name, so departments a test adds would otherwise still be
        // there in the next test.
        account?.departments?.clear()
        standIn.stop()
    }

    /** Starts the app, opens the contacts tab and taps its chat card; returns the page's chat. */
    private fun openChat(departments: List<Department> = emptyList()): WebimComponentImpl {
        val app = started.start()
        val texts = koin.get<LocalizationProvider>().translations
        // Waits until "Drinks" shows before looking for the contacts tab.
        started.until { "Drinks" in screenTexts(activity) }
        // The `!!` fails the test if the found node has no click action.
        clickable(texts.navigation.contacts).config[SemanticsActions.OnClick].action!!.invoke()
        started.until { texts.contacts.connectTitle in screenTexts(activity) }
        // The casts require the root stack's active child to be BottomNavigationComponent and its
        // active tab to be ContactsTab; any other screen throws ClassCastException.
        val chat = ((app.stack.value.active.instance as BottomNavigationComponent).childStack.value.active.instance as ContactsTab).component.webim
        // The account is prepared before the chat card is tapped, so the chat sees its empty
        // message list and departments from the moment it opens.
        account = WebimStandIn.account(chat.accountName).also { it.messages.clear(); it.departments += departments }

        clickable(texts.contacts.chatButton).config[SemanticsActions.OnClick].action!!.invoke()
        started.until { texts.webimChat.title in screenTexts(activity) }
        return chat
    }

    @Test
    fun theChatCardOpensTheChatWhereASentMessageShowsInTheList() {
        val chat = openChat()
        val texts = koin.get<LocalizationProvider>().translations.webimChat
        assertTrue(chat.isOpen.value)
        // An empty message list shows the placeholder; the screen texts are the failure message.
        assertTrue(screenTexts(activity).toString(), texts.emptyMessagesPlaceholder in screenTexts(activity))

        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Is the terrace open?"))
        // The typed text must show in the field before send is pressed.
        started.until { "Is the terrace open?" in screenTexts(activity) }
        send()
        started.until { texts.emptyMessagesPlaceholder !in screenTexts(activity) }
        val shown = screenTexts(activity)
        assertTrue(shown.toString(), "Is the terrace open?" in shown && texts.emptyMessagesPlaceholder !in shown)
        // The account received the message exactly once and no other message.
        assertEquals(listOf("Is the terrace open?"), account!!.messages.map { it.text })
    }

    @Test
    fun theDepartmentPickerStandsInForTheInputBarUntilADepartmentIsChosen() {
        openChat(listOf(Department("bookings", "Table bookings"), Department("delivery", "Delivery")))
        started.until { "Table bookings" in screenTexts(activity) }
        // No node accepts SetText, so the input field is not drawn while the picker shows.
        assertTrue(semanticsNodes(activity).none { it.config.getOrNull(SemanticsActions.SetText) != null })

        clickable("Delivery").config[SemanticsActions.OnClick].action!!.invoke()
        started.until { semanticsNodes(activity).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // Choosing by the title "Delivery" stores the department's key "delivery", not its title.
        assertEquals("delivery", account!!.departmentKey)
        assertTrue(screenTexts(activity).toString(), "Table bookings" !in screenTexts(activity))
    }

    // The first clickable node that shows [title] (the contacts page's chat card comes before its contact card).
    private fun clickable(title: String): SemanticsNode = semanticsNodes(activity, layout = false).first {
        // A node matches when it is clickable and its own Text, or a direct child's Text, contains
        // the title.
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            (listOf(it) + it.children).any { c -> title in c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    // The chat's input field.
    private fun field(): SemanticsNode = semanticsNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }

    // Taps the input bar's send button: the field's trailing icon button, right of its attach button.
    private fun send() {
        // Collects, depth first, every node with the Button role, starting with the node itself
        // and continuing through all of its descendants.
        fun buttons(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }) + node.children.flatMap { buttons(it) }
        // The button with the greatest left bound is the rightmost, the send button; maxBy throws
        // if the field has no buttons.
        buttons(field()).maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
