/*
 * Uses StandInModulesTest with cartModules, so the CartStore resolved from Koin reads and writes
 * the server's cart. Each test seeds server cart lines and builds CartItemsComponentImpl with that
 * store and two MutableValue arguments. It waits until the list mirrors the server, then changes a
 * line. It waits again until the server, the list and the total price agree. The expected total
 * text is formatPriceSuffixed from the LocalizationProvider applied to the server's figure, so the
 * check follows that provider's formatting.
 */
package app.cart.actions

import apistub.ApiStandInServer
import app.cart4.CartProduct
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.value.MutableValue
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

/** A count changed on a cart line goes through the cart store to the server's cart and back to the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartItemsComponentImplTest : StandInModulesTest(cartModules()) {
    private fun quantities(component: CartItemsComponentImpl) =
        (component.state.value as? CartItemsContent)?.items?.map { it.name to it.quantity }

    @Test
    fun increasingALinesCountUpdatesTheCart() {
        server.cart += ApiStandInServer.CartLine("l1", "p3", 2, "", emptyMap())
        val cartStore = koin.get<CartStore>()
        val component = CartItemsComponentImpl(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            koin.get(), cartStore, MutableValue(""), MutableValue(false),
        )
        idleUntil { quantities(component) == listOf("Espresso" to 2) }
        assertEquals(listOf("Espresso" to 2), quantities(component))
        // The total before the change is kept so the test can wait below for it to differ, since
        // the total text is compared only after it has changed.
        val total = component.totalPrice.value

        // Index 0 is the Espresso line; its count goes from 2 to 3.
        component.incrementItem(0)
        idleUntil { server.cart.single().count == 3 && quantities(component) == listOf("Espresso" to 3) }
        assertEquals(3, server.cart.single().count)
        // The store's own CartData also holds a single CartProduct with count 3, not just the
        // server and the list.
        assertEquals(3, ((cartStore.state.value as CartData).products.single() as CartProduct).count)
        assertEquals(listOf("Espresso" to 3), quantities(component))
        idleUntil { component.totalPrice.value != total }
        assertEquals(koin.get<feature.application.localization.api.LocalizationProvider>().translations.formatPriceSuffixed(server.cartTotal), component.totalPrice.value)
    }
    @Test
    fun removingALineTakesItOutOfTheCart() {
        server.cart += ApiStandInServer.CartLine("l1", "p3", 2, "", emptyMap())
        server.cart += ApiStandInServer.CartLine("l2", "p4", 1, "", emptyMap())
        val component = CartItemsComponentImpl(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            koin.get(), koin.get<CartStore>(), MutableValue(""), MutableValue(false),
        )
        idleUntil { quantities(component)?.size == 2 }

        // Removes the first item, the Espresso line "l1".
        component.removeProduct((component.state.value as CartItemsContent).items.first())
        idleUntil { quantities(component) == listOf("Lemon lemonade" to 1) }
        // Removed lines stay in server.cart flagged as removed, so only lines that are not flagged
        // are compared; "l2" is left.
        assertEquals(listOf("l2"), server.cart.filter { !it.removed }.map { it.id })
        val lemonade = server.menuProducts.single { it.id == "p4" }.price
        // With one lemonade left, the server total becomes that product's price times one, and the
        // component's total text must catch up to it.
        idleUntil { server.cartTotal == lemonade && component.totalPrice.value.isNotEmpty() }
        assertEquals(koin.get<feature.application.localization.api.LocalizationProvider>().translations.formatPriceSuffixed(lemonade), component.totalPrice.value)
    }
}
