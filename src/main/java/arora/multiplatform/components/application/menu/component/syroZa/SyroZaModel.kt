package arora.multiplatform.components.application.menu.component.syroZa

import app.cart4.CartProduct
import app.cart4.GiftType
import app.localization.Localization
import app.packages.formatNumber
import app.syroza.AggregatorItem
import feature.discount.model.DiscountItem
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.restaurant.syroZa.SyroZaLoadedState
import mvi.store.restaurant.syroZa.SyroZaStore
import util.GeoConverter

/**
 * The menu's discount block from the discounts store and the cart: the loaded discounts that show
 * in the menu, in their cells' order, each with its discount and menu price, its time left, and
 * its add button off while the cart is not loaded or already holds that discounted product. Any
 * other store state hides the block. [current] is the model shown: the replace dialog flag and
 * the ticked timers are kept from it.
 */
fun syroZaModel(
    discounts: SyroZaStore.State,
    cart: CartStore.State,
    current: SyroZaComponent.Model,
    strings: Localization,
): SyroZaComponent.Model {
    if (discounts !is SyroZaLoadedState) return SyroZaDisabled.INSTANCE
    val shown = current as? Enabled
    val inCart = (cart as? CartData)?.products?.filterIsInstance<CartProduct>()
        ?.filter { it.cartItemType == GiftType.DISCOUNT && !it.removed }?.map { it.productId }
    val items = discounts.items.filter { !it.notShowInMenu }.sortedBy { it.cell }.map { item ->
        // A timer ticked since the load is newer than the store's load-time value.
        val timer = shown?.items?.firstOrNull { it.itemId == item.id }?.timer
            ?: discounts.timers[item.id]
            ?: GeoConverter.formatTime(item.getTimeEndMillisInt())
        aggregatorItem(item, timer, inCart != null && item.actionProduct.id !in inCart, strings)
    }
    // Loaded stays Enabled even when every discount is hidden from the menu: while the model is
    // not Enabled, each timer tick asks the store to reload (EffectCollector).
    return Enabled(items, discounts.loading, shown?.showReplaceDialog ?: false)
}

/** The action product is what the discount sells (its price the new one); the current product's price is the old one. */
private fun aggregatorItem(item: DiscountItem, timer: String, enableButton: Boolean, strings: Localization) =
    AggregatorItem(
        itemId = item.id,
        productId = item.actionProduct.id,
        name = item.actionProduct.name,
        description = item.actionProduct.description,
        newPrice = strings.formatPriceSuffixed(item.actionProduct.price),
        oldPrice = strings.formatPriceSuffixed(item.currentProduct.price),
        image = item.actionProduct.image.webpUrl(),
        quantity = item.actionProduct.quantity.takeIf { it > 0 }
            ?.let { formatNumber(it, strings.formatter.priceNumberFormat) },
        timer = timer,
        enableButton = enableButton,
    )

/** The items with the times of one timer tick (keyed by item id); items the tick lacks keep theirs. */
fun List<AggregatorItem>.withTimers(timers: Map<*, *>): List<AggregatorItem> =
    map { item -> (timers[item.itemId] as? String)?.let { item.copy(timer = it) } ?: item }
