package cart.quarter

import android.app.Application
import androidx.compose.runtime.currentComposer
import app.ui.bottomnav.BottomNavLambda
import arora.multiplatform.utils.navigation.QuarterProduct
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.DefaultComponentContext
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

/** The stand-in's quarter combo drawn by the app stack's content: four pizzas picked fill the quarters, and the button puts the combo in the cart at the page's price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuarterProductScreenTest : StandInModulesTest() {
    @Test
    fun fourQuartersPickedGoToTheCart() {
        val component = CartComponent(DefaultComponentContext(resumedLifecycle()), "s3", loadedCart(koin))
        // A created child for QuarterProduct("s3") is drawn the same way the app's stack draws it.
        val screen = DrawnScreen { BottomNavLambda.content(Child.Created(QuarterProduct("s3"), component), currentComposer, 0) }
        idleUntil { component.stateHolder.value is AddToCartData }

        // Each click picks the pizza whose name is shown, filling the next free quarter.
        listOf("Margherita", "Pepperoni", "Hawaiian", "Diavola").forEach { screen.click(it) }
        val chosen = component.stateHolder.value as AddToCartData
        // The button is found by the text the state gives it.
        screen.click(chosen.mergeButtonText)
        idleUntil { server.cart.isNotEmpty() }

        val line = server.cart.single()
        assertEquals("s3", line.product)
        // Only the set of product ids is checked, not which slot each one sits in.
        assertTrue(line.modifiers.values.containsAll(listOf("p1", "p2", "p6", "p7")))
        // The server's cart amount must equal the sum of the four quarter prices.
        assertEquals(server.cartAmount, chosen.slots.sumOf { it.quarterItem!!.priceValue }, 0.0)
    }
}
