package cart.quarter

import android.app.Application
import apistub.ApiStandInServer
import com.arkivanov.decompose.DefaultComponentContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest
import testing.loadedCart
import testing.resumedLifecycle

/** The quarter product's details on the app's Koin modules: four chosen products go to the cart as one product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartComponentTest : StandInModulesTest() {
    @Test
    fun fourChosenQuartersReachTheCart() {
        // The slots get ids qs1 to qs4, and each one allows the same four products.
        server.menuCombos += ApiStandInServer.MenuCombo("q1", "g1", "Four quarters", 0.0,
            (1..4).map { ApiStandInServer.ComboSlot("qs$it", "Quarter $it", listOf("p1", "p2", "p3", "p4")) }, apiType = 4)
        val component = CartComponent(DefaultComponentContext(resumedLifecycle()), "q1", loadedCart(koin))
        idleUntil { component.stateHolder.value is AddToCartData }
        val products = (component.stateHolder.value as AddToCartData).products

        // Margherita is put in and taken out again, then the four products fill the quarters
        component.onQuarterClicked(products[0])
        // A second click on the same product takes it out of its slot again.
        component.onQuarterClicked(products[0])
        // Clicks fill the empty slots in click order, so the reversed list puts p4 in the first
        // slot.
        products.reversed().forEach { component.onQuarterClicked(it) }
        // This snapshot is taken before sending, so it shows the state after the picks.
        val chosen = component.stateHolder.value as AddToCartData
        component.onShowDetails()
        // loadingSlot succeeds once the server has taken the combo.
        idleUntil { (component.stateHolder.value as AddToCartData).loadingSlot.isSuccess }

        assertEquals(listOf("p4", "p3", "p2", "p1"), chosen.slots.map { it.quarterItem!!.itemId })
        assertEquals(true, chosen.mergeButtonEnabled)
        val line = server.cart.single()
        assertEquals("q1" to 1, line.product to line.count)
        // Modifiers are keyed by slot index, so slot 0 holds qs1 with p4 and slot 3 holds qs4 with
        // p1.
        assertEquals(listOf("qs1" to "p4", "qs4" to "p1"), listOf(0, 3).map { line.modifiers["slots[$it][ID]"] to line.modifiers["slots[$it][ProductID]"] })
    }
}
