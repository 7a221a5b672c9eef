package arora.multiplatform.components.application.cart.recommendations

import apistub.ApiStandInServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.cartModules
import testing.idleUntil
import testing.StandInModulesTest

/** The cart's recommendations put a product into the cart and change its count there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecommendationsComponentImplTest : StandInModulesTest(cartModules()) {
    @Test
    fun aRecommendedProductGoesIntoTheCartAndItsCountRises() {
        // A Margherita in the cart: the other pizzas of its group are recommended
        server.cart += ApiStandInServer.CartLine("l1", "p1", 1, "", emptyMap())
        val component = RecommendationsComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { (component.state.value as? RecommendationsShow)?.recommendationsList?.size == 3 }
        val pepperoni = component.state.value.getData().recommendationsList.first { it.id == "p2" }
        assertEquals(listOf("p2", "p6", "p7"), component.state.value.getData().recommendationsList.map { it.id })

        // Added with a count of 1, shown at once
        component.addToCart(pepperoni)
        val added = component.state.value.getData().recommendationsList.first { it.id == "p2" }
        assertEquals(1, added.count2)
        val cart = koin.get<CartStore>()
        idleUntil { (cart.state.value as? CartData)?.products?.size == 2 }
        assertEquals(listOf(1), server.cart.filter { it.product == "p2" }.map { it.count })

        // The count change goes to the cart line of the product
        component.increaseQuantity(added)
        idleUntil { server.cart.any { it.product == "p2" && it.count == 2 } }
        assertEquals(listOf(2), server.cart.filter { it.product == "p2" }.map { it.count })
    }
}
