package arora.multiplatform.components.application.cart.giftMultiple

import app.cart.gift.Gift
import app.cart4.CartProduct
import app.cart4.GiftType
import feature.nomenclature.api.Product
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.giftMultiple.GiftMultipleFailed
import mvi.store.cart.giftMultiple.GiftMultipleStore
import mvi.store.cart.giftMultiple.GiftsLoadedState

/**
 * The screen model of the gift store's state and the cart's, as app/address/AuthFlow's branch 9
 * maps the pair: each product of the gifts becomes a gift card, marked added when the cart holds it.
 * Every new pair replaces the model, so an open dialog closes.
 */
fun giftMultipleModel(giftState: GiftMultipleStore.State, cartState: CartStore.State): GiftMultipleComponent.Model =
    when (giftState) {
        is GiftsLoadedState -> {
            val cartProducts = (cartState as? CartData)?.products?.filterIsInstance<CartProduct>()
            val gifts = giftState.gifts.filterIsInstance<gift.Gift>()
            val giftCards = gifts.flatMap { it.products }.filterIsInstance<Product>().map { product ->
                val maxCount = gifts.find { it.id == product.id }?.maxCount ?: 1
                val isAdded = cartProducts?.any { it.productId == product.id } == true
                Gift(
                    id = product.id,
                    title = product.name,
                    composition = product.description ?: "",
                    image = product.imageNormal.webpUrl(),
                    isAdded = isAdded,
                    maxCount = maxCount,
                    // as AuthFlow sets it: a gift that may be taken more than once, or is in the cart
                    enableButton = maxCount != 1 || isAdded,
                )
            }
            GiftMultipleData(
                gifts = giftCards,
                dialogGift = null,
                openDialog = false,
                // any gift of this kind in the cart, whatever its product
                containsInCart = cartProducts?.any { it.cartItemType == GiftType.MULTIPLE_GIFT } == true,
            )
        }
        is GiftMultipleFailed -> GiftMultipleError(giftState.message)
        // nothing loaded yet, or loading again
        else -> GiftMultipleInitialState
    }
