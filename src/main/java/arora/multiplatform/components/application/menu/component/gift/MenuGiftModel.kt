package arora.multiplatform.components.application.menu.component.gift

import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.DataState
import mvi.store.cart.galvoNix.GalvoNixStore

/**
 * The menu's gift button from the ranged gifts and the cart: count is how many gifts the cart's sum
 * has reached, progress how far the sum has gone from the last gift reached to the next one.
 * Without gifts on offer or a loaded cart there is nothing to show.
 */
fun menuGiftModel(gifts: GalvoNixStore.State, cart: CartStore.State): MenuGiftComponent.Model {
    val ranged = (gifts as? DataState)?.gifts
    if (ranged.isNullOrEmpty() || cart !is CartData) return Empty
    val sum = cart.totalPrice
    val thresholds = ranged.map { it.availableFromCartSum }.sorted()
    val reached = thresholds.count { it <= sum }
    // Without allowMultipleGifts the client takes one gift, however many the sum reaches.
    val count = if (gifts.allowMultipleGifts) reached else minOf(reached, 1)
    // Every gift reached: the ring is full.
    val next = thresholds.firstOrNull { it > sum } ?: return MenuGiftData(count, 1f)
    val from = thresholds.lastOrNull { it <= sum } ?: 0.0
    return MenuGiftData(count, ((sum - from) / (next - from)).toFloat())
}
