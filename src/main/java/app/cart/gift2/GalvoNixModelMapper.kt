package app.cart.gift2

import app.localization.Localization
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.DataState
import mvi.store.cart.galvoNix.GalvoNixStore

/**
 * The cart's ranged gift section of the gift store's state and the cart: one gift per range in
 * order of its cart sum, with how far the cart's total has got towards it.
 */
internal fun galvoNixModel(giftState: GalvoNixStore.State, cartState: CartStore.State, strings: Localization): GalvoNixState {
    val ranges = (giftState as? DataState)?.gifts.orEmpty().sortedBy { it.availableFromCartSum }
    val cart = cartState as? CartData
    if (ranges.isEmpty() || cart == null) return DeliveryAreaDtoCompanion
    val texts = strings.galvoNix
    // the first range the total has not reached is the next one; the ranges after it count as last
    val next = ranges.indexOfFirst { cart.totalPrice < it.availableFromCartSum }
    val gifts = ranges.mapIndexed { index, range ->
        Gift(
            id = range.id,
            availableFromCartSum = strings.formatPriceSuffixed(range.availableFromCartSum),
            slotItemTitle = texts.slotItemTitle,
            status = when {
                next == -1 || index < next -> PositionPresent.INSTANCE
                index == next -> PositionNext.INSTANCE
                else -> PromotionType.INSTANCE
            },
            progress = if (range.availableFromCartSum <= 0.0) 1.0 else (cart.totalPrice / range.availableFromCartSum).coerceAtMost(1.0),
            buttonItemText = texts.buttonItemText,
        )
    }
    return Show(
        gifts = ArrayList(gifts),
        // the section opens at the next range to reach, or at the last one once all are reached
        activeId = gifts[if (next == -1) gifts.lastIndex else next].id,
        title = texts.title,
        slotTitle = texts.slotTitle,
        subtitle = texts.subtitle,
        infoMessage = texts.infoMessage,
        buttonText = texts.buttonText,
    )
}
