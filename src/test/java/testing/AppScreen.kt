package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.util.RootComponentHolder
import arora.multiplatform.components.application.MainNavigationComponent
import arora.multiplatform.components.restaurantSelect.Data
import arora.multiplatform.components.restaurantSelect.DefaultRestaurantSelectComponent
import org.robolectric.Shadows.shadowOf
import pro.arora.mobile.multiplatform.MainActivity
import root.NavigationStackChild
import root.SplashChild
import androidx.compose.ui.node.RootForTest

/**
 * The semantics nodes of the activity's windows, each before its children. With [layout] each
 * Compose host is measured first: the host draws nothing, and lazy lists compose their items when measured.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun semanticsNodes(activity: Activity, layout: Boolean = true): List<SemanticsNode> =
    semanticsNodesOf(activity.window.decorView, layout)

/** The semantics nodes of the dialogs shown now (Compose dialogs have windows of their own), after a layout pass. */
fun dialogNodes(): List<SemanticsNode> =
    org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { semanticsNodesOf(it.window!!.decorView, true) }

/** The root views of the windows shown now (activities, dialogs, popups, menus), in the order they opened. */
fun windowRoots(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

/** The semantics nodes of every window shown now ([windowRoots]), after a layout pass. */
fun windowNodes(): List<SemanticsNode> = windowRoots().flatMap { semanticsNodesOf(it) }

/** The semantics nodes under the view [root], each before its children; with [layout] after a layout pass of each Compose host. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun semanticsNodesOf(root: View, layout: Boolean = true): List<SemanticsNode> {
    val found = mutableListOf<SemanticsNode>()
    fun walkNodes(node: SemanticsNode) {
        found += node
        node.children.forEach { walkNodes(it) }
    }
    fun walk(view: View) {
        if (view is ViewRootForTest) {
            if (layout) view.measureAndLayoutForTest()
            walkNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return found
}

/** The texts of [node] and of the nodes under it, each node's before its children's. */
fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

/** The unmerged root semantics node of the activity's first Compose host, as drawn so far (no layout pass). */
fun composeRootNode(activity: Activity): SemanticsNode {
    fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    return root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
}

/** The texts the activity's screen shows, after a layout pass. */
fun screenTexts(activity: Activity): List<String> =
    semanticsNodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The app's MainActivity under Robolectric, started with the restaurant Central chosen at its launch; the stand-in's stop() destroys it. */
class StartedApp {
    lateinit var activity: MainActivity

    /** Runs the activity's main looper until [done] holds, for at most thirty seconds. */
    fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(20)
        }
        shadowOf(activity.mainLooper).idle()
    }

    /** Starts the app, chooses the restaurant Central and returns the application's stack. */
    fun start(): MainNavigationComponent {
        activity = startActivity(MainActivity::class.java)
        val launch = (RootComponentHolder.rootComponent.stack.value.active.instance as SplashChild).component
        until { (launch.dialogState.value.child?.instance as? DefaultRestaurantSelectComponent)?.getUiState()?.value is Data }
        val select = launch.dialogState.value.child!!.instance as DefaultRestaurantSelectComponent
        select.selectRestaurant((select.getUiState().value as Data).restaurants.first { it.title == "Central" })
        val root = RootComponentHolder.rootComponent.stack
        until { root.value.active.instance is NavigationStackChild }
        return (root.value.active.instance as NavigationStackChild).component
    }
}

/**
 * An activity test of the app as MainApplication starts it: its Koin and the API stand-in, and its
 * MainActivity ([started], started by the test); after each test the stand-in's stop() ends them.
 */
abstract class StartedAppTest : MainApplicationStandInTest() {
    protected val started = StartedApp()
    protected val activity get() = started.activity

    /** Runs the activity's main looper until [done] holds (StartedApp.until). */
    protected fun until(done: () -> Boolean) = started.until(done)

    /** Taps the innermost clickable node of the screen that shows [text], once it is drawn. */
    protected fun clickOnScreen(text: String) {
        fun node() = semanticsNodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
        until { node() != null }
        node()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** In the destination select just opened: the pickup tab, the terminal [terminal], then the choose button once it is on. */
    protected fun choosePickupTerminalInSelect(terminal: String) {
        val texts = koin.get<feature.application.localization.api.LocalizationProvider>().translations
        chooseInSelect(texts.orderDestination.pickup, terminal, texts.pickupTerminalSelector.addressSelectChooseButton)
    }

    /** In the destination select just opened: the tab [tab], its row [row], then the choose button [button] once it is on. */
    protected fun chooseInSelect(tab: String, row: String, button: String) {
        until { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true && tab in dialogTexts() }
        clickInDialog(tab)
        until { row in dialogTexts() }
        clickInDialog(row)
        until { dialogNodes().any { n -> n.config.getOrNull(SemanticsActions.OnClick)?.let { n.config.getOrNull(SemanticsProperties.Disabled) == null } == true &&
            n.children.any { button in ownTexts(it) } } }
        clickInDialog(button)
    }

    private fun ownTexts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun dialogTexts() = dialogNodes().flatMap { ownTexts(it) }

    // The clickable dialog node that shows [title] itself, or else whose child does, once it is drawn.
    protected fun clickInDialog(title: String) {
        var node: SemanticsNode? = null
        until {
            node = dialogNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.let { nodes ->
                nodes.firstOrNull { title in ownTexts(it) } ?: nodes.lastOrNull { n -> n.children.any { title in ownTexts(it) } }
            }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

/** A ComponentActivity drawing [content], started by testing.startActivity (the stand-in's stop() ends it). */
class DrawnScreen(content: @Composable () -> Unit) {
    val activity: ComponentActivity = startActivity(ComponentActivity::class.java).apply { setContent(content = content) }

    /** The screen's semantics root as drawn so far. */
    fun root(): SemanticsNode = composeRootNode(activity)

    /** Taps the innermost clickable node that shows [text] (null: one that shows no text), the main looper run before and after. */
    fun click(text: String?) {
        shadowOf(Looper.getMainLooper()).idle()
        innermostClickable(root(), text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The innermost clickable node under [node] that shows [text] (null: a clickable node that shows no text). */
fun innermostClickable(node: SemanticsNode, text: String?): SemanticsNode? =
    node.children.firstNotNullOfOrNull { innermostClickable(it, text) }
        ?: node.takeIf { (if (text == null) texts(it).isEmpty() else text in texts(it)) && it.config.getOrNull(SemanticsActions.OnClick) != null }
