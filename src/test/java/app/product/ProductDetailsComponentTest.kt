/*
 * Exercises ProductDetailsComponent over the app's full Koin modules and the test server. It
 * covers toggling a favourite, pricing a constructor modifier into the cart, and the error message
 * for a product that has left the menu. Each test opens its product through openProduct, which
 * waits until the details have loaded before acting.
 */
package app.product

import android.app.Application
import app.enums.SplitMode
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import clipboard.CopyEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest
import testing.loadedCart

/** The product's details on the app's Koin modules: the heart's toggle (marked after its tap), a modifier's price and a product the menu lost (ProductScreenTest shows and adds one). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailsComponentTest : StandInModulesTest() {
    private fun openProduct(id: String, mode: SplitMode = SplitMode.Default): ProductDetailsComponent {
        // The cart is loaded first and handed to the component, which sends confirmed products to
        // it.
        val cart = loadedCart(koin)
        val component = ProductDetailsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), mode, id, cart)
        // Tests act only once detailProduct is set.
        idleUntil { (component.state.value as ScreenState).detailProduct != null }
        return component
    }

    @Test
    fun favouriteToggleReachesTheFavourites() {
        val component = openProduct("p1")
        // The heart's tap, as ProductScreen passes it: the page's own mark
        fun tapHeart() = component.onFavoriteClick((component.state.value as ScreenState).isFavorite)

        tapHeart()
        // The mark flips only after the change goes through, so the test waits for it.
        idleUntil { (component.state.value as ScreenState).isFavorite }
        assertTrue((component.state.value as ScreenState).isFavorite)
        assertEquals(listOf("p1"), server.favorites.toList())
        // The second tap passes the mark, which is now true, so it must remove p1 from the
        // server's favourites.
        tapHeart()
        idleUntil { "p1" !in server.favorites }
        assertEquals(emptyList<String>(), server.favorites.toList())
    }

    @Test
    fun choosingAModifierRaisesThePriceSentToTheCart() {
        // c1 is opened in Constructor mode, which offers modifier groups.
        val component = openProduct("c1", SplitMode.Constructor)
        val mozzarella = component.state.value.modifiersGroups!!.first().modifiers.first { it.id == "m1" }

        // Adding m1 and confirming should put one item in the cart at 460.0, and both the screen
        // total and the server's cart total must show that price.
        component.addProduct(mozzarella)
        component.onConfirm()
        idleUntil { (component.state.value as ScreenState).totalCount == 1 }

        assertEquals(listOf(460.0, 460.0), listOf((component.state.value as ScreenState).totalPrice, server.cartTotal))
    }

    @Test
    fun addingAProductTheMenuNoLongerHasShowsTheCartError() {
        val component = openProduct("p1")
        val messages = mutableListOf<CopyEvent>()
        // Unconfined starts the collector at once on the calling thread, so it is listening before
        // onConfirm runs.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { ClipboardCopyTool.events.collect { messages += it } }
        // p1 is removed after the details have loaded, so the page still has it but the server no
        // longer does.
        server.menuProducts.removeIf { it.id == "p1" }

        component.onConfirm()
        idleUntil { messages.isNotEmpty() }
        // The collector is cancelled so it does not outlive the test.
        listening.cancel()

        // Exactly one error event with the add-to-cart error text is expected, and nothing must
        // reach the cart.
        assertEquals(listOf(CopyEvent(component.localizationProvider.translations.appMessages.addToCartError, CopyEventType.ERROR)), messages)
        assertEquals(0, server.cart.size)
    }
}
