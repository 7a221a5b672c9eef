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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest
import testing.loadedCart

/** The default product screen on the app's Koin modules: it loads its product and puts it in the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailsComponentTest : StandInModulesTest() {
    private fun openProduct(id: String, mode: SplitMode = SplitMode.Default): ProductDetailsComponent {
        val cart = loadedCart(koin)
        val component = ProductDetailsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), mode, id, cart)
        idleUntil { (component.state.value as ScreenState).detailProduct != null }
        return component
    }

    @Test
    fun showsTheLoadedProduct() {
        val state = openProduct("p1").state.value as ScreenState

        assertEquals(listOf(450.0, 450.0, "Tomatoes, mozzarella, basil"), listOf(state.product.price, state.totalPrice, state.description))
    }

    @Test
    fun confirmingPutsTheProductInTheCart() {
        val component = openProduct("p2")

        component.onConfirm()
        idleUntil { (component.state.value as ScreenState).totalCount == 1 }

        assertEquals(520.0, server.cartTotal, 0.0)
    }

    @Test
    fun favouriteToggleReachesTheFavourites() {
        val component = openProduct("p1")

        component.onFavoriteClick(isFavorite = false)
        idleUntil { "p1" in server.favorites }
        assertEquals(listOf("p1"), server.favorites.toList())
        component.onFavoriteClick(isFavorite = true)
        idleUntil { "p1" !in server.favorites }
        assertEquals(emptyList<String>(), server.favorites.toList())
    }

    @Test
    fun choosingAModifierRaisesThePriceSentToTheCart() {
        val component = openProduct("c1", SplitMode.Constructor)
        val mozzarella = component.state.value.modifiersGroups!!.first().modifiers.first { it.id == "m1" }

        component.addProduct(mozzarella)
        component.onConfirm()
        idleUntil { (component.state.value as ScreenState).totalCount == 1 }

        assertEquals(listOf(460.0, 460.0), listOf((component.state.value as ScreenState).totalPrice, server.cartTotal))
    }

    @Test
    fun addingAProductTheMenuNoLongerHasShowsTheCartError() {
        val component = openProduct("p1")
        val messages = mutableListOf<CopyEvent>()
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { ClipboardCopyTool.events.collect { messages += it } }
        server.menuProducts.removeIf { it.id == "p1" }

        component.onConfirm()
        idleUntil { messages.isNotEmpty() }
        listening.cancel()

        assertEquals(listOf(CopyEvent(component.localizationProvider.translations.appMessages.addToCartError, CopyEventType.ERROR)), messages)
        assertEquals(0, server.cart.size)
    }
}
