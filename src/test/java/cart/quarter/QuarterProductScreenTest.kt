package cart.quarter

import android.app.Application
import androidx.compose.runtime.currentComposer
import apistub.ApiStandInServer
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

/** The quarter combo drawn by the app stack's content: four products picked fill the quarters, and the button puts the combo in the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuarterProductScreenTest : StandInModulesTest() {
    @Test
    fun fourQuartersPickedGoToTheCart() {
        val all = listOf("p1", "p2", "p3", "p4")
        server.menuCombos += ApiStandInServer.MenuCombo("q1", "g1", "Four pizzas", 0.0, (1..4).map { ApiStandInServer.ComboSlot("sq$it", "Quarter $it", all) }, apiType = 4)
        val component = CartComponent(DefaultComponentContext(resumedLifecycle()), "q1", loadedCart(koin))
        val screen = DrawnScreen { BottomNavLambda.content(Child.Created(QuarterProduct("q1"), component), currentComposer, 0) }
        idleUntil { component.stateHolder.value is AddToCartData }

        listOf("Margherita", "Pepperoni", "Espresso", "Lemon lemonade").forEach { screen.click(it) }
        screen.click((component.stateHolder.value as AddToCartData).mergeButtonText)
        idleUntil { server.cart.isNotEmpty() }

        val line = server.cart.single()
        assertEquals("q1", line.product)
        assertTrue(line.modifiers.values.containsAll(all))
    }
}
