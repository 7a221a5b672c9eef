package arora.multiplatform.components.application.cabinet.components.favorites

import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest
import testing.loadedCart

/**
 * The cabinet's favorites on the app's Koin modules: the component asks the favorites store to
 * load the stand-in's favorites, joins them with the cart, and puts a favorite in the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultUserFavoritesComponentTest : StandInModulesTest() {
    private fun favorites(component: DefaultUserFavoritesComponent) =
        (component.getState().value as? FavoritesData)?.favorites.orEmpty()

    @Test
    fun showsTheFavoritesAndPutsOneInTheCart() {
        server.favorites += "p2"
        val cart = loadedCart(koin)
        val component = DefaultUserFavoritesComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() })) {}
        idleUntil { favorites(component).isNotEmpty() }

        val pepperoni = favorites(component).single()
        assertEquals(listOf("p2", "Pepperoni", "Pepperoni, mozzarella"), listOf(pepperoni.id, pepperoni.title, pepperoni.composition))
        assertEquals(0, pepperoni.quantity)

        // The row counts one at once; the cart's answer then brings the row its count from the cart
        component.addToCart(pepperoni)
        idleUntil { server.cartTotal == 520.0 && cart.state.value.data.products.isNotEmpty() }
        assertEquals(1, favorites(component).single().quantity)
        assertEquals(520.0, server.cartTotal, 0.0)

        // Once in the cart, a plus changes the cart line's count
        component.increment(favorites(component).single())
        idleUntil { server.cartTotal == 1040.0 }
        assertEquals(2, favorites(component).single().quantity)
        assertEquals(1040.0, server.cartTotal, 0.0)
    }

    @Test
    fun showsAnErrorWhenTheFavoritesCannotBeLoaded() {
        server.stop()
        val component = DefaultUserFavoritesComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() })) {}
        // The HTTP client tries again with growing pauses (about 7 s in all) before the error comes back
        repeat(2) { idleUntil { component.getState().value is FavoritesError } }
        assertTrue(component.getState().value is FavoritesError)
    }
}
