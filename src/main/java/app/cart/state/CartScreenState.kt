package app.cart.state

import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.ErrorState

/**
 * What the cart state component shows for the cart store's state: [Initial] until a cart is
 * loaded, [CartIsEmpty], [CartHasProducts] or [Error].
 */
sealed class CartScreenState

/** No cart loaded yet (the store is idle or loading). */
data object Initial : CartScreenState()

/** The cart holds products to order. */
data class CartHasProducts(val productsCount: Int) : CartScreenState()

/**
 * Maps a cart store state to the screen state; the empty-cart texts come from the cart
 * localization. A cart counts as empty when it has no real products (gifts alone do not count).
 */
fun CartStore.State.toCartScreenState(localizationProvider: LocalizationProvider): CartScreenState =
    when (this) {
        is CartData -> if (realProductsCount == 0) {
            val cart = localizationProvider.translations.cart
            CartIsEmpty(cart.emptyCartMessage, cart.emptyCartMenuButton)
        } else {
            CartHasProducts(realProductsCount)
        }
        is ErrorState -> Error(message)
        else -> Initial
    }
