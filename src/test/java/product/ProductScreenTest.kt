/*
 * Draws ProductScreen for a ProductDetailsComponent in a plain ComponentActivity and taps its
 * controls through Compose semantics. open builds the component on a resumed lifecycle with the
 * cart from loadedCart, waits until its ScreenState holds both the product and the localization,
 * then sets the content and idles the main looper. It returns a function rather than a node, so
 * each call reads a fresh semantics tree after recomposition. find and click locate clickable
 * nodes by text and run their OnClick, with click idling the looper after each tap. Results are
 * checked on the component's totalCount, on server.cartTotal, and on the single line in CartStore.
 */
package product

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cart4.CartProduct
import app.enums.SplitMode
import app.product.ProductDetailsComponent
import app.product.ScreenState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.startActivity
import testing.idleUntil
import testing.texts
import testing.composeRootNode
import testing.StandInModulesTest
import testing.loadedCart

/** The product screen draws the loaded product; its stepper, ingredients and add button fill the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductScreenTest : StandInModulesTest() {
    /**
     * Depth-first: the node itself if it is clickable and one of its texts equals the text,
     * otherwise the first match in its children's subtrees, or null.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling runs the work the tap posted, so the next call to screen() sees the updated tree.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The product's screen drawn in an activity: its component and the screen's semantics root
    private fun open(productId: String): Pair<ProductDetailsComponent, () -> SemanticsNode> {
        val cart = loadedCart(koin)
        // The lifecycle is resumed before the component is built, so the component starts with its
        // lifecycle already resumed.
        val component = ProductDetailsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), SplitMode.Default, productId, cart)
        // Waits before drawing, so the first frame already has the product and its strings.
        idleUntil { (component.state.value as ScreenState).let { it.detailProduct != null && it.localization != null } }
        val activity = startActivity(ComponentActivity::class.java)
        activity.setContent { ProductScreen(component) }
        shadowOf(Looper.getMainLooper()).idle()
        // A function rather than a node, so callers read a new root after each change.
        return component to { composeRootNode(activity) }
    }

    @Test
    fun showsTheProductAndAddsItToTheCart() {
        val (component, screen) = open("p1")
        val semantics = screen()

        val texts = koin.get<LocalizationProvider>().translations
        // The add button's label is the add text, a space, and the price with its suffix; 450.0 is
        // also the cart total the server reports below.
        val addLabel = texts.productDefault.addToCart + " " + texts.formatPriceSuffixed(450.0)
        val shown = texts(semantics)
        assertTrue(shown.toString(), listOf("Margherita", "Tomatoes, mozzarella, basil", addLabel).all { it in shown })

        find(semantics, addLabel)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits for the add to reach the component before the server's total is read.
        idleUntil { (component.state.value as ScreenState).totalCount == 1 }

        assertEquals(450.0, server.cartTotal, 0.0)
    }

    @Test
    fun theStepperSetsHowManyTheAddPutsInTheCart() {
        // Espresso has no description: its bottom bar holds the stepper and the add button
        val (component, screen) = open("p3")
        // The taps +, +, −, + move the count by +1, +1, −1, +1, a net of 2, so the 3 asserted
        // below means the stepper starts at 1. The minus label is the minus sign character, not a
        // hyphen.
        click(find(screen(), "+")!!)
        click(find(screen(), "+")!!)
        click(find(screen(), "−")!!)
        click(find(screen(), "+")!!)
        // Matched on the bare add text here, while p1's button is matched on the text with its
        // price.
        click(find(screen(), koin.get<LocalizationProvider>().translations.productDefault.addToCart)!!)
        idleUntil { (component.state.value as ScreenState).totalCount > 0 }

        assertEquals(3, (component.state.value as ScreenState).totalCount)
        // The server's total is the count times 150.0, so the stepper's value reached the cart.
        assertEquals(3 * 150.0, server.cartTotal, 0.0)
    }

    @Test
    fun anIngredientTakenOutReachesTheCartLine() {
        // Changed on the server's menu before open, so the p1 the component loads lists Basil and
        // Tomatoes as removable.
        server.menuProducts.first { it.id == "p1" }.removableIngredients = listOf("mb" to "Basil", "mt" to "Tomatoes")
        val (component, screen) = open("p1")
        // Each ingredient's row is its name followed by its remove button
        fun removeButton(node: SemanticsNode): SemanticsNode? {
            // indexOfFirst gives -1 when no child's Text holds Basil.
            val index = node.children.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Basil" } == true }
            // With index -1, getOrNull(0) would return the first child, so takeIf drops it; only
            // then does the search go down into each child in turn.
            return node.children.getOrNull(index + 1)?.takeIf { index >= 0 } ?: node.children.firstNotNullOfOrNull { removeButton(it) }
        }
        click(removeButton(screen())!!)
        val texts = koin.get<LocalizationProvider>().translations
        // The label still shows 450.0 after an ingredient is taken out.
        click(find(screen(), texts.productDefault.addToCart + " " + texts.formatPriceSuffixed(450.0))!!)
        idleUntil { (component.state.value as ScreenState).totalCount > 0 }

        // single(): the cart holds only the line added here; the cast needs every product in it to
        // be a CartProduct.
        val line = koin.get<CartStore>().state.value.data.products.map { it as CartProduct }.single()
        // Only Basil, the ingredient taken out, is listed; Tomatoes stays on the line.
        assertEquals(listOf("Basil"), line.cartProductDetail.removableIngredients)
    }
}
