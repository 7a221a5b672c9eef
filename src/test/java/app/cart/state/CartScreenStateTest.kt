package app.cart.state

import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartData
import mvi.store.cart.ErrorState
import mvi.store.cart.LoadingState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.cartModules
import testing.StandInModulesTest

/** The cart state component's screen state follows the cart store: empty, with products, failed or not loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartScreenStateTest : StandInModulesTest(cartModules()) {
    @Test
    fun cartStatesMapToTheScreenStates() {
        val localization = app.koin.get<LocalizationProvider>()
        val cart = localization.translations.cart
        // a cart holding only a gift has no real products: it counts as empty
        val giftOnly = CartData(listOf("gift"), 0, false, 0.0, null, 1, null, null)
        assertEquals(CartIsEmpty(cart.emptyCartMessage, cart.emptyCartMenuButton), giftOnly.toCartScreenState(localization))
        assertEquals(CartHasProducts(2), giftOnly.copy(realProductsCount = 2).toCartScreenState(localization))
        assertEquals(Error("no cart"), ErrorState("no cart").toCartScreenState(localization))
        assertEquals(Initial, LoadingState.INSTANCE.toCartScreenState(localization))
    }
}
