package app.cart.actions

import app.cart4.CartProduct
import app.cart4.GiftType
import app.enums.SplitMode
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartData
import mvi.store.cart.CartStore

/**
 * Maps the cart store's state to the cart's display lines, one per cart product in the store's
 * order, with prices formatted and labels taken from the cart localization.
 */
class CartItemMapper {

    fun map(state: CartStore.State, localizationProvider: LocalizationProvider): List<CartItem> {
        // Idle, loading and error states hold no products: they show no lines
        val products = (state as? CartData)?.products ?: return emptyList()
        val translations = localizationProvider.translations
        val cart = translations.cart
        return products.map { it as CartProduct }.map { product ->
            val detail = product.cartProductDetail
            val optionName = product.optionId?.let { detail.options?.get(it)?.name }
            CartItem(
                id = product.id,
                productId = product.productId,
                image = detail.imageSmall.webpUrl(),
                name = product.name,
                subtitle = optionName,
                composition = product.productComposition,
                // Chosen modifiers, and those of each slot, as "name xN" joined by commas
                option = (product.modifiers.orEmpty() + product.slots.orEmpty().flatMap { it.modifiers })
                    .takeIf { it.isNotEmpty() }
                    ?.joinToString(", ") { if (it.count > 1) "${it.name} x${it.count}" else it.name },
                quantity = product.count,
                price = translations.formatPriceSuffixed(product.price.withDiscount),
                // The old price shows only where a discount lowered the line's price
                oldPrice = product.price.amount
                    .takeIf { it > product.price.withDiscount }
                    ?.let { translations.formatPriceSuffixed(it) },
                editable = !product.isFixedCount && !product.free,
                removed = if (product.removed) cart.deletedProduct else null,
                restoreButton = if (product.removed) cart.restoreProduct else null,
                active = detail.active && !detail.inStopList,
                soldInfo = cart.soldInfo,
                soldButton = cart.soldButton,
                isFixedCount = product.isFixedCount,
                groupId = product.groupId,
                removableIngredients = detail.removableIngredients?.takeIf { it.isNotEmpty() }?.joinToString(", "),
                isPresent = product.cartItemType != GiftType.DEFAULT,
                changePresentButtonLabel = cart.changePresentButtonLabel,
                cartItemType = product.cartItemType,
                apiType = apiType(product),
                showStepper = !product.isFixedCount && !product.removed && product.cartItemType == GiftType.DEFAULT,
                customTextForSaleInfo = product.customTextForSaleInfo,
                noOrderTypeReasonText = product.noOrderTypeReasonText,
                forbiddenReason = if (product.isForbidden) product.forbiddenReason else null,
            )
        }
    }

    // The cart line carries no api type: it follows from the product's make-up, as the product
    // screens split them (two slots a half, four a quarter, a combine or big constructor by its flags)
    private fun apiType(product: CartProduct): SplitMode {
        val detail = product.cartProductDetail
        return when {
            detail.isBigConstructor -> SplitMode.BigConstructor
            detail.isCombine == true -> SplitMode.Combine
            product.slots?.size == 2 -> SplitMode.Half
            product.slots?.size == 4 -> SplitMode.Quarter
            else -> SplitMode.Default
        }
    }
}
