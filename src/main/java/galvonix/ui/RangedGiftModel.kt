package galvonix.ui

import app.cart4.CartProduct
import app.cart4.GiftType
import app.localization.Localization
import feature.nomenclature.api.Product
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.DataState
import mvi.store.cart.galvoNix.GalvoNixStore

/**
 * The ranged gift screen from the gift store and the cart: one section per range in order of its
 * cart sum, selected (its gifts listed) once the cart's total reaches that sum, each gift selected
 * while the cart holds it as a ranged gift. Without loaded gifts the list is empty; loading stays
 * on only while the cart has not loaded.
 */
fun rangedGiftModel(gifts: GalvoNixStore.State, cart: CartStore.State, strings: Localization): Model {
    val texts = strings.galvoNixScreen
    val cartData = cart as? CartData
    if (gifts !is DataState) return Model(title = texts.title, gifts = emptyList(), loading = cartData == null)
    val inCart = cartData?.products?.filterIsInstance<CartProduct>()
        ?.filter { it.cartItemType == GiftType.RANGED_GIFT && !it.removed }?.map { it.productId }.orEmpty()
    val sections = gifts.gifts.orEmpty().sortedBy { it.availableFromCartSum }.map { range ->
        GiftSection(
            // the range title is taken to carry the sum as %PRICE, like the other price texts
            title = texts.rangeCategoryTitle.replace("%PRICE", strings.formatPriceSuffixed(range.availableFromCartSum)),
            selected = cartData != null && cartData.totalPrice >= range.availableFromCartSum,
            gifts = range.products.map { it as Product }.map { product ->
                Gift(
                    id = product.id,
                    image = product.imageNormal.webpUrl(),
                    title = product.name,
                    composition = product.description,
                    selected = product.id in inCart,
                )
            },
        )
    }
    return Model(title = texts.title, gifts = sections, loading = cartData == null)
}
