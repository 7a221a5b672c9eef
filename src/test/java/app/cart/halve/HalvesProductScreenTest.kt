package app.cart.halve

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apistub.ApiStandInServer
import app.ui.bottomnav.BottomNavLambda
import arora.multiplatform.utils.navigation.HalvesProduct
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import modules.KoinSetup
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.startActivity
import testing.StandInApp
import testing.idleUntil

/** The half-and-half product drawn by the app stack's content: a random pair, merged, goes to the cart with the two halves chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HalvesProductScreenTest {
    private val app = StandInApp(KoinSetup.appModules)

    @After
    fun tearDown() {
        app.stop()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    // The innermost clickable node that shows [text] (none: a clickable node showing no text)
    private fun find(node: SemanticsNode, text: String?): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, text) }
            ?: node.takeIf { (if (text == null) texts(it).isEmpty() else text in texts(it)) && it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    @Test
    fun randomPairMergedGoesToTheCart() {
        val pizzas = listOf("p1", "p2", "p4")
        app.server.menuCombos += ApiStandInServer.MenuCombo("h1", "g1", "Half and half", 0.0, listOf(ApiStandInServer.ComboSlot("left", "Left", pizzas), ApiStandInServer.ComboSlot("right", "Right", pizzas)), apiType = 3)
        val cart = app.koin.get<CartStore>()
        idleUntil { cart.state.value is CartData }
        val component = HalvesDetailsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), "h1", cart)
        val activity = startActivity(ComponentActivity::class.java)
        activity.setContent { BottomNavLambda.content(Child.Created(HalvesProduct("h1"), component), currentComposer, 0) }
        idleUntil { component.processing.value is Data }
        val screen = { root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode }
        fun click(text: String?) {
            shadowOf(Looper.getMainLooper()).idle()
            find(screen(), text)!!.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        click(null) // the random pair button
        val pair = component.processing.value as Data
        click(pair.mergeButtonText)
        click(pair.addToCartLabel)
        idleUntil { app.server.cart.isNotEmpty() }

        val line = app.server.cart.single()
        assertEquals("h1", line.product)
        assertEquals(setOf(pair.leftHalves[pair.leftItem].id, pair.rightHalves[pair.rightItem].id), line.modifiers.values.filter { it in pizzas }.toSet())
    }
}
