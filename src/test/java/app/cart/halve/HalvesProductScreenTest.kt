package app.cart.halve

import android.app.Application
import androidx.compose.runtime.currentComposer
import apistub.ApiStandInServer
import app.ui.bottomnav.BottomNavLambda
import arora.multiplatform.utils.navigation.HalvesProduct
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.DefaultComponentContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest
import testing.DrawnScreen
import testing.loadedCart
import testing.resumedLifecycle

/** The half-and-half product drawn by the app stack's content: a random pair, merged, goes to the cart with the two halves chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HalvesProductScreenTest : StandInModulesTest() {
    @Test
    fun randomPairMergedGoesToTheCart() {
        val pizzas = listOf("p1", "p2", "p4")
        server.menuCombos += ApiStandInServer.MenuCombo("h1", "g1", "Half and half", 0.0, listOf(ApiStandInServer.ComboSlot("left", "Left", pizzas), ApiStandInServer.ComboSlot("right", "Right", pizzas)), apiType = 3)
        val component = HalvesDetailsComponent(DefaultComponentContext(resumedLifecycle()), "h1", loadedCart(koin))
        val screen = DrawnScreen { BottomNavLambda.content(Child.Created(HalvesProduct("h1"), component), currentComposer, 0) }
        idleUntil { component.processing.value is Data }

        screen.click(null) // the random pair button
        val pair = component.processing.value as Data
        screen.click(pair.mergeButtonText)
        screen.click(pair.addToCartLabel)
        idleUntil { server.cart.isNotEmpty() }

        val line = server.cart.single()
        assertEquals("h1", line.product)
        assertEquals(setOf(pair.leftHalves[pair.leftItem].id, pair.rightHalves[pair.rightItem].id), line.modifiers.values.filter { it in pizzas }.toSet())
    }
}
