package app.ui.products

import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsActions
import app.cabinet.notifications.CabinetPageContent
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
import testing.innermostClickable
import testing.texts

/** The cabinet page's favorites tab draws the stand-in's favorites; a card's cart button puts the product in the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesScreenTest : StandInModulesTest() {
    @Test
    fun theFavoritesTabShowsAFavoriteAndPutsItInTheCart() {
        server.guest = false
        server.favorites += "p2"
        loadedCart(koin)
        koin.get<RestaurantStore>().state.value = chosenRestaurantStore().state.value
        val page = CabinetComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), publicKey = {})
        idleUntil { page.state.value is ScreenState }

        val screen = DrawnScreen { CabinetPageContent(page, page.state.value as ScreenState)(PaddingValues()) }
        screen.click("Favorites")
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); "Pepperoni" in texts(screen.root()) }
        assertEquals(true, "Pepperoni" in texts(screen.root()))

        // The card's one clickable without text is its cart button (the card itself shows the name)
        val card = innermostClickable(screen.root(), "Pepperoni")!!
        innermostClickable(card, null)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { server.cartTotal == 520.0 }
        assertEquals(520.0, server.cartTotal, 0.0)
    }
}
