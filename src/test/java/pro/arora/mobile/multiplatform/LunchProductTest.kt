package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cart4.CartProduct
import app.lunch.LunchProductDetailsComponentImpl
import app.lunch.ProductData
import mvi.store.cart.CartStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedAppTest
import testing.dialogNodes
import testing.screenTexts
import testing.semanticsNodes

/**
 * The stand-in's business lunch, tapped on the menu, opens its slots; each slot's sheet gives its
 * product, and the add button puts the lunch with the chosen products in the cart.
 */
@RunWith(RobolectricTestRunner::class)
class LunchProductTest : StartedAppTest() {
    @Test
    fun aLunchFilledSlotBySlotGoesToTheCart() {
        // Two pizzas above the lunch, so that it shows on the first screen
        server.menuProducts.removeAll { it.id in setOf("p6", "p7") }
        val app = started.start()
        until { "Business lunch" in screenTexts(activity) }
        click(semanticsNodes(activity), "Business lunch")
        until { "Main course" in screenTexts(activity) }
        val lunch = app.stack.value.active.instance as LunchProductDetailsComponentImpl

        // Each slot card opens the slot's sheet, where a product is chosen
        click(semanticsNodes(activity), "Main course")
        until { "Pepperoni" in texts(dialogNodes()) }
        click(dialogNodes(), "Pepperoni")
        until { lunch.lunchSlot.value.child == null }
        click(semanticsNodes(activity), "Drink")
        until { "Lemon lemonade" in texts(dialogNodes()) }
        click(dialogNodes(), "Lemon lemonade")
        until { lunch.lunchSlot.value.child == null }

        click(semanticsNodes(activity), (lunch.stateValue.value as ProductData).addToCartButtonText)
        val cart = koin.get<CartStore>()
        until { cart.state.value.data.products.isNotEmpty() }
        val line = server.cart.single()
        assertEquals("l1" to mapOf("ls1" to "p2", "ls2" to "p4"), line.product to mapOf(
            line.modifiers["slots[0][ID]"] to line.modifiers["slots[0][ProductID]"],
            line.modifiers["slots[1][ID]"] to line.modifiers["slots[1][ProductID]"],
        ))
        assertEquals("Business lunch", (cart.state.value.data.products.single() as CartProduct).name)
    }

    private fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    // Taps the innermost clickable node that holds [text] itself or in its children.
    private fun click(nodes: List<SemanticsNode>, text: String) {
        fun holds(n: SemanticsNode): Boolean = text in texts(listOf(n)) || n.children.any(::holds)
        nodes.last { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
