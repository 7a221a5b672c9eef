/*
 * Draws a HalvesDetailsComponent for product "s2" through BottomNavLambda.content inside a
 * DrawnScreen, with a cart store from loadedCart(koin). One test picks a random pair, reads which
 * halves it chose, merges them and adds them to the cart. It then checks the server's line, its
 * two half product ids, and that the component's sum for that pair equals the server's amount. The
 * other test finds the texts ending in " 1/2" and checks that the rightmost starts in the right
 * half of the root.
 */
package app.cart.halve

import android.app.Application
import androidx.compose.runtime.currentComposer
import app.ui.bottomnav.BottomNavLambda
import arora.multiplatform.utils.navigation.HalvesProduct
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.DefaultComponentContext
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest
import testing.DrawnScreen
import testing.loadedCart
import testing.resumedLifecycle
import testing.semanticsNodes

/** The stand-in's half-and-half drawn by the app stack's content: a random pair, merged, goes to the cart with the two halves chosen, at the page's price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HalvesProductScreenTest : StandInModulesTest() {
    @Test
    fun randomPairMergedGoesToTheCart() {
        val component = HalvesDetailsComponent(DefaultComponentContext(resumedLifecycle()), "s2", loadedCart(koin))
        val screen = DrawnScreen { BottomNavLambda.content(Child.Created(HalvesProduct("s2"), component), currentComposer, 0) }
        // The component is drawn before its product loads; the test waits for Data before it
        // clicks anything.
        idleUntil { component.processing.value is Data }

        screen.click(null) // the random pair button
        // The pair is read after the random click, so the labels and indices used below are those
        // of the chosen pair.
        val pair = component.processing.value as Data
        screen.click(pair.mergeButtonText)
        screen.click(pair.addToCartLabel)
        idleUntil { server.cart.isNotEmpty() }

        val line = server.cart.single()
        assertEquals("s2", line.product)
        // The two halves are compared as a set of the modifier values whose keys end in
        // "[ProductID]", so slot order does not matter.
        assertEquals(setOf(pair.leftHalves[pair.leftItem].id, pair.rightHalves[pair.rightItem].id), line.modifiers.filterKeys { it.endsWith("[ProductID]") }.values.toSet())
        // A delta of 0.0 requires the sum for the chosen indices to equal the server's amount
        // exactly.
        assertEquals(server.cartAmount, component.sum(pair.leftItem, pair.rightItem), 0.0)
    }

    @Test
    fun bothHalvesShowSideBySide() {
        val component = HalvesDetailsComponent(DefaultComponentContext(resumedLifecycle()), "s2", loadedCart(koin))
        val screen = DrawnScreen { BottomNavLambda.content(Child.Created(HalvesProduct("s2"), component), currentComposer, 0) }
        idleUntil { component.processing.value is Data }

        // Each half's name is drawn with the suffix " 1/2", which picks out one node per side.
        val names = semanticsNodes(screen.activity).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.endsWith(" 1/2") } }
        val right = names.maxBy { it.boundsInRoot.left }
        // A width above zero shows the right name is laid out. A left edge at or past half the
        // root width places it beside the left one rather than below it.
        assertTrue(right.size.width > 0 && right.boundsInRoot.left >= screen.root().size.width / 2f)
    }
}
