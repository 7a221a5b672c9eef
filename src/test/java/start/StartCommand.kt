package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import globals.GlobalKoinState
import org.junit.After
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import pro.arora.mobile.multiplatform.MainActivity
import testing.endStarted
import testing.semanticsNodesOf
import testing.startActivity
import testing.windowNodes
import testing.windowRoots
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): starts the API stand-in on a free loopback port and points the app's
 * API address at it, launches MainApplication and MainActivity, prints what every window of the app
 * shows (the activity's, and the dialogs', sheets', popups' and menus' of their own) and saves a
 * screenshot of them after the start and after each step. It runs only when asked for with -Dstart;
 * -Dstart.steps takes steps separated by ';': `tap=TEXT` (the control showing TEXT or described by
 * it), `type=TEXT:VALUE` (into the field labelled or holding TEXT), where `TEXT#N` takes the Nth
 * such control; `back` (the device's back key); `scroll` (the screen's content down by a screen);
 * `captcha` (the captcha service's token to the open captcha page).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartCommand {
    private var server: ApiStandInServer? = null

    @After
    fun stopKoin() {
        try {
            endStarted()
        } finally {
            GlobalKoinState.koin = null
            server?.stop()
        }
    }

    @Test
    fun start() {
        assumeTrue(System.getProperty("start") != null)
        val out = File(System.getProperty("start.out") ?: "target/start").apply { mkdirs() }
        // MainApplication has started Koin; its API configuration (app.sites.SitesModule) is
        // pointed at the stand-in, which takes the site's key.
        val configuration = GlobalKoinState.koin!!.get<ApplicationApiConfiguration>()
        val api = ApiStandInServer(configuration.apiKey).start().also { server = it }
        configuration.state.value = api.siteConfig
        println("API stand-in: ${api.siteConfig.scheme}://${api.siteConfig.host}")
        // Frames come each 16 ms of the looper's clock, as on a device; by default they come at once,
        // and a popup, which asks for a frame at each frame, would keep the looper from ever idling.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        startActivity(MainActivity::class.java)
        settle()
        show(out, 0, "start")
        val steps = System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { index, step ->
            when {
                step == "back" -> back()
                step == "scroll" -> scroll()
                step == "captcha" -> captcha()
                step.startsWith("tap=") -> find(step.removePrefix("tap="), SemanticsActions.OnClick)?.let { it.config[SemanticsActions.OnClick].action!!.invoke() }
                step.startsWith("type=") -> {
                    val (label, value) = step.removePrefix("type=").split(':', limit = 2)
                    find(label, SemanticsActions.SetText)?.let { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
                }
                else -> throw IllegalArgumentException("Unknown step: $step")
            }
            settle()
            show(out, index + 1, step)
        }
    }

    // Loads run off the main thread and post their results: the main looper runs two seconds of its
    // clock in steps of 20 ms, as much real time passing, so that what the loads bring and delayed work
    // (the search's wait before it asks, the stories' timer) are on the screen before it is shown. The
    // windows are laid out every 200 ms, as a device's frames do (a popup starts to show once laid out).
    private fun settle() = repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (it % 10 == 0) windowRoots().forEach { root -> semanticsNodesOf(root) }
        Thread.sleep(20)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun control(node: SemanticsNode) =
        node.config.getOrNull(SemanticsActions.OnClick) != null || node.config.getOrNull(SemanticsActions.SetText) != null

    // The texts of a node and of the nodes under it that are no controls of their own: a control's label.
    private fun label(node: SemanticsNode): List<String> = texts(node) + node.children.filterNot { control(it) }.flatMap { label(it) }

    // The Nth (TEXT#N, 1-based) node with [action] that a touch on TEXT (a text or content description)
    // reaches: the last drawn whose bounds hold the text's middle, else the innermost that holds it; `#N`
    // takes the Nth with no label. One disabled or not found is reported and not returned.
    private fun find(target: String, action: SemanticsPropertyKey<*>): SemanticsNode? {
        val (text, n) = Regex("(.*)#(\\d+)").matchEntire(target)?.destructured?.let { (t, n) -> t to n.toInt() } ?: (target to 1)
        fun acts(node: SemanticsNode) = node.config.getOrNull(action) != null
        val found = if (text.isEmpty()) windowNodes().filter { acts(it) && label(it).all { l -> l.isBlank() } } else windowRoots().flatMap { root ->
            val all = semanticsNodesOf(root)
            all.filter { text in texts(it) }.mapNotNull { shown ->
                shown.boundsInWindow.takeUnless { it.isEmpty }?.let { at -> all.lastOrNull { acts(it) && at.center in it.boundsInWindow } }
                    ?: all.lastOrNull { acts(it) && nodes(it).any { under -> under.id == shown.id } }
            }.distinctBy { it.id }
        }
        val node = found.getOrNull(n - 1)
        if (node != null && node.config.getOrNull(SemanticsProperties.Disabled) == null) return node
        println("  \"$target\": " + if (node == null) "not on the screen (${found.size} found)" else "disabled, not tapped")
        return null
    }

    // The screen's main scrollable content (the largest that scrolls down, in the topmost window
    // that has one) scrolls down by its height.
    private fun scroll() {
        val node = windowRoots().reversed().firstNotNullOfOrNull { root ->
            semanticsNodesOf(root).filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .maxByOrNull { it.size.width * it.size.height }
        } ?: return println("  nothing on the screen scrolls down")
        node.config[SemanticsActions.ScrollBy].action!!.invoke(0f, node.size.height.toFloat())
    }

    // Back goes to the topmost window, as the device's back key does: a dialog, sheet or popup closes.
    private fun back() {
        val root = windowRoots().last()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) root.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
    }

    // The captcha service's page hands its token to the bridge the app gave the open captcha page:
    // NativeClient (app.captcha.web.CaptchaJsBridge.onGetToken) or captchaBridge (app.auth.login.CaptchaWebView's
    // private CaptchaBridge, so its method is made accessible).
    private fun captcha() {
        val bridge = windowRoots().flatMap { webViews(it) }.reversed().firstNotNullOfOrNull { view ->
            listOf("NativeClient", "captchaBridge").firstNotNullOfOrNull { shadowOf(view).getJavascriptInterface(it) }
        } ?: return println("  no captcha page is open")
        bridge.javaClass.methods.first { it.isAnnotationPresent(JavascriptInterface::class.java) && it.parameterTypes.contentEquals(arrayOf(String::class.java)) }
            .apply { isAccessible = true }.invoke(bridge, "stand-in-captcha-token")
    }

    private fun webViews(view: View): List<WebView> =
        listOfNotNull(view as? WebView) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } }).orEmpty()

    // Each window's texts and controls (a control with the texts under it), then a screenshot: each
    // window's root drawn at its place, a dialog's dimming under it.
    private fun show(out: File, index: Int, step: String) {
        println("== screen $index ($step)")
        val roots = windowRoots()
        roots.forEachIndexed { number, root ->
            if (number > 0) println("  -- window ${number + 1}")
            fun print(node: SemanticsNode, inControl: Boolean) {
                val kind = when {
                    node.config.getOrNull(SemanticsActions.SetText) != null -> "field "
                    node.config.getOrNull(SemanticsActions.OnClick) != null -> "button "
                    else -> null
                }
                val words = (if (kind != null) label(node) else if (inControl) emptyList() else texts(node)).filter { it.isNotBlank() }
                if (kind != null || words.isNotEmpty()) {
                    val disabled = if (kind != null && node.config.getOrNull(SemanticsProperties.Disabled) != null) " (disabled)" else ""
                    println("  ${kind.orEmpty()}${words.joinToString(" | ").replace('\n', ' ').ifEmpty { "(no label)" }}$disabled")
                }
                node.children.forEach { print(it, inControl || kind != null) }
            }
            semanticsNodesOf(root).filter { it.parent == null }.forEach { print(it, false) }
            webViews(root).forEach { println("  web page (the captcha step answers a captcha)") }
        }
        val bitmap = Bitmap.createBitmap(roots.first().width, roots.first().height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val params = root.layoutParams as WindowManager.LayoutParams
            if (root !== roots.first() && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect().also { Gravity.apply(params.gravity, root.width, root.height, Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File(out, "screen-$index.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.path}")
    }
}
