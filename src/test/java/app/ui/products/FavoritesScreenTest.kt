package app.ui.products

import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsActions
import apistub.ApiStandInServer
import app.cabinet.notifications.CabinetPageContent
import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesError
import cabinet.CabinetComponent
import cabinet.ScreenState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.DrawnScreen
import testing.StandInModulesTest
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.loadedCart
import testing.cabinetTabsLoaded
import testing.innermostClickable
import testing.texts

/**
 * The cabinet page's favorites tab draws the stand-in's favorites, its top purchased (Ralme no) tab the products of the
 * client's orders; a card's cart button puts the product in the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesScreenTest : StandInModulesTest() {
    @Test
    fun theFavoritesTabShowsAFavoriteAndPutsItInTheCart() {
        server.favorites += "p2"
        addFromTab("Favorites", "Pepperoni")
    }

    @Test
    fun theRalmeNoTabShowsTheOrderedProductsAndPutsOneInTheCart() {
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 0, 1, mapOf("p1" to 1, "p2" to 1), 970.0, 1)
        addFromTab("Ralme no", "Margherita", "Pepperoni")
    }

    // Without the stand-in the favorites cannot load: the tab shows the error's message, not the loading spinner
    @Test
    fun theFavoritesTabShowsTheErrorWhenTheFavoritesCannotBeLoaded() {
        server.stop()
        val component = DefaultUserFavoritesComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() })) {}
        // The HTTP client tries again with growing pauses (about 7 s in all) before the error comes back
        repeat(2) { idleUntil { component.getState().value is FavoritesError } }
        val message = (component.getState().value as FavoritesError).message
        val screen = DrawnScreen { FavoritesScreen(component) }
        idleUntil { message in texts(screen.root()) }
        assertEquals(listOf(message), texts(screen.root()))
    }

    // Signed in, the tab shows the products; the last one's cart button puts it (Pepperoni, 520) in the cart
    private fun addFromTab(tab: String, vararg products: String) {
        server.guest = false
        loadedCart(koin)
        koin.get<RestaurantStore>().state.value = chosenRestaurantStore().state.value
        val page = CabinetComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), publicKey = {})
        idleUntil { page.state.value is ScreenState }

        val screen = DrawnScreen { CabinetPageContent(page, page.state.value as ScreenState)(PaddingValues()) }
        idleUntil { cabinetTabsLoaded(koin, texts(screen.root())) && tab in texts(screen.root()) }
        screen.click(tab)
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); texts(screen.root()).containsAll(products.toList()) }
        assertEquals(true, texts(screen.root()).containsAll(products.toList()))

        // The card's one clickable without text is its cart button (the card itself shows the name)
        val card = innermostClickable(screen.root(), products.last())!!
        innermostClickable(card, null)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { server.cartTotal == 520.0 }
        assertEquals(520.0, server.cartTotal, 0.0)
    }
}
