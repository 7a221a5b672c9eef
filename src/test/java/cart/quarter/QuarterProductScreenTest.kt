package cart.quarter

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
import arora.multiplatform.utils.navigation.QuarterProduct
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import modules.KoinSetup
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.startActivity
import testing.StandInApp
import testing.idleUntil

/** The quarter combo drawn by the app stack's content: four products picked fill the quarters, and the button puts the combo in the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuarterProductScreenTest {
    private val app = StandInApp(KoinSetup.appModules)

    @After
    fun tearDown() {
        app.stop()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, text) }
            ?: node.takeIf { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    @Test
    fun fourQuartersPickedGoToTheCart() {
        val all = listOf("p1", "p2", "p3", "p4")
        app.server.menuCombos += ApiStandInServer.MenuCombo("q1", "g1", "Four pizzas", 0.0, (1..4).map { ApiStandInServer.ComboSlot("sq$it", "Quarter $it", all) }, apiType = 4)
        val cart = app.koin.get<CartStore>()
        idleUntil { cart.state.value is CartData }
        val component = CartComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), "q1", cart)
        val activity = startActivity(ComponentActivity::class.java)
        activity.setContent { BottomNavLambda.content(Child.Created(QuarterProduct("q1"), component), currentComposer, 0) }
        idleUntil { component.stateHolder.value is AddToCartData }
        val screen = { root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode }
        fun click(text: String) {
            shadowOf(Looper.getMainLooper()).idle()
            find(screen(), text)!!.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        listOf("Margherita", "Pepperoni", "Espresso", "Lemon lemonade").forEach { click(it) }
        click((component.stateHolder.value as AddToCartData).mergeButtonText)
        idleUntil { app.server.cart.isNotEmpty() }

        val line = app.server.cart.single()
        assertEquals("q1", line.product)
        assertTrue(line.modifiers.values.containsAll(all))
    }
}
