package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
import pro.arora.mobile.multiplatform.MainActivity
import testing.endStarted
import testing.startActivity
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): starts the API stand-in on a free loopback port and points the app's
 * API address at it, launches MainApplication and MainActivity, prints what the screen shows and
 * saves a screenshot after the start and after each step. It runs only when asked for
 * with -Dstart; -Dstart.steps takes steps separated by ';': `tap=TEXT`, `type=TEXT:VALUE` (into the
 * field labelled or holding TEXT), `back`.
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
        val activity = startActivity(MainActivity::class.java)
        settle(activity)
        show(activity, out, 0, "start")
        val steps = System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { index, step ->
            when {
                step == "back" -> activity.onBackPressedDispatcher.onBackPressed()
                step.startsWith("tap=") -> {
                    val node = find(activity, step.removePrefix("tap=")) { it.config.getOrNull(SemanticsActions.OnClick) != null }
                    node.config[SemanticsActions.OnClick].action!!.invoke()
                }
                step.startsWith("type=") -> {
                    val (label, value) = step.removePrefix("type=").split(':', limit = 2)
                    val node = find(activity, label) { it.config.getOrNull(SemanticsActions.SetText) != null }
                    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
                }
                else -> throw IllegalArgumentException("Unknown step: $step")
            }
            settle(activity)
            show(activity, out, index + 1, step)
        }
    }

    // Loads run off the main thread and post their results: the main looper runs for two seconds,
    // so what they bring is on the screen before it is shown.
    private fun settle(activity: MainActivity) {
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(20)
        }
    }

    private fun roots(activity: MainActivity): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found += view.semanticsOwner.unmergedRootSemanticsNode
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    // The node itself or, for a click or text action on a container, one whose subtree holds the text.
    private fun find(activity: MainActivity, text: String, acts: (SemanticsNode) -> Boolean): SemanticsNode =
        roots(activity).flatMap { nodes(it) }.firstOrNull { acts(it) && nodes(it).any { n -> text in texts(n) } }
            ?: throw IllegalArgumentException("Nothing on the screen holds \"$text\" with that action")

    private fun show(activity: MainActivity, out: File, index: Int, step: String) {
        println("== screen $index ($step)")
        for (node in roots(activity).flatMap { nodes(it) }) {
            val words = texts(node)
            val clickable = node.config.getOrNull(SemanticsActions.OnClick) != null
            val field = node.config.getOrNull(SemanticsActions.SetText) != null
            if (words.isEmpty() && !clickable && !field) continue
            val kind = when {
                field -> "field "
                clickable -> "button "
                else -> ""
            }
            println("  $kind${words.joinToString(" | ").ifEmpty { "(no label)" }}")
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(out, "screen-$index.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.path}")
    }
}
