package app.cart.gift2

import app.localization.Localization
import giftmodels.Loading
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.DataState
import mvi.store.cart.galvoNix.GalvoNixStore

/**
 * The cart's ranged gift scale from the gift store and the cart: the ranges in order of their cart
 * sum, each Present once the cart's total reaches it, the first one not reached Next (its progress
 * how far the total has gone from the range before it) and the ones after it Last. The active
 * gift, the one the row scrolls to, is the Next one, or the top range when all are reached.
 * Without loaded gifts or cart the section shows Loading.
 */
internal fun galvoNixSectionModel(gifts: GalvoNixStore.State, cart: CartStore.State, strings: Localization): GalvoNixState {
    val ranges = (gifts as? DataState)?.gifts.orEmpty().sortedBy { it.availableFromCartSum }
    if (ranges.isEmpty() || cart !is CartData) return Loading
    val texts = strings.galvoNix
    val sum = cart.totalPrice
    val next = ranges.firstOrNull { it.availableFromCartSum > sum }
    val from = ranges.lastOrNull { it.availableFromCartSum <= sum }?.availableFromCartSum ?: 0.0
    val items = ranges.map { range ->
        val (status, progress) = when {
            range.availableFromCartSum <= sum -> PositionPresent.INSTANCE to 1.0
            range === next -> PositionNext.INSTANCE to (sum - from) / (range.availableFromCartSum - from)
            else -> PromotionType.INSTANCE to 0.0
        }
        Gift(
            id = range.id,
            availableFromCartSum = strings.formatPriceSuffixed(range.availableFromCartSum),
            slotItemTitle = texts.slotItemTitle,
            status = status,
            progress = progress,
            buttonItemText = texts.buttonItemText,
        )
    }
    return Show(
        gifts = ArrayList(items),
        activeId = (next ?: ranges.last()).id,
        title = texts.title,
        slotTitle = texts.slotTitle,
        subtitle = texts.subtitle,
        infoMessage = texts.infoMessage,
        buttonText = texts.buttonText,
    )
}
