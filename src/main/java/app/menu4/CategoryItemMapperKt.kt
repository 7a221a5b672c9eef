/*
 * Turns a menu category entry into the banner model the menu shows. A group becomes a list of
 * image banners, a product becomes a product card and NoItem becomes the shared unknown banner.
 * Product cards combine the split mode, option and modifier prices, localized texts and the
 * current cart count.
 */
package app.menu4

import app.banner.Banner
import app.banner.BannerItem
import app.banner.Banners
import app.banner.UnknownBanners
import app.enums.SplitMode
import app.localization.Localization
import app.nomenclature.items.GroupItem
import app.nomenclature.items.NoItem
import app.nomenclature.items.ProductItem
import feature.nomenclature.categoryItems.domain.model.CategoryItem
import model.modifier.UISticker
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import recipe.recipeTypeOf

/**
 * The call is a plain mapping with no side effects: cartState is read only for the cart quantity,
 * and formatPrice builds every price string.
 */
fun CategoryItem.toItemState(
    isWeb: Boolean,
    localization: Localization,
    formatPrice: (Double) -> String,
    cartState: CartStore.State
): Banner = when (this) {
    is GroupItem -> Banners(
        id = id,
        items = items.map {
            // Each entry keeps its id and link; only the image variant depends on isWeb.
            BannerItem(it.id, if (isWeb) it.imageWeb.url() else it.imageMobile.url(), it.link)
        }
    )

    is ProductItem -> {
        // lowest non-zero option price
        var priceFrom: Double = 0.0
        // All option groups collapse into one minimum. A zero start is replaced by the next price,
        // and later zeros are skipped: prices 0, 150, 100 give 0, then 150, then 100.
        options?.values?.forEach { group ->
            group.forEach { option ->
                if (priceFrom == 0.0) {
                    priceFrom = option.price
                } else if (option.price != 0.0 && priceFrom > option.price) {
                    priceFrom = option.price
                }
            }
        }
        // The "from" prefix is used only when some option price is positive; with no options
        // priceFrom stays 0.
        val amountString = if (priceFrom > 0.0) "${localization.menu.priceFrom} " else ""
        Banner.ProductItem(
            id = id,
            categoryId = groupID,
            productName = name,
            description = if (useOptionsDescription == true) options?.values?.firstOrNull()?.firstOrNull()?.description else this.description,
            imageUrl = imageSmall.url(),
            weight = weight.takeIf { it.toInt() != 0 }?.let { localization.formatWeight(it) },
            actionText = when (splitMode) {
                // Unknown gets an empty label, and any other mode not listed here, BigConstructor
                // included, gets the plain add to cart text.
                SplitMode.Half -> localization.menu.addToCartHalf
                SplitMode.Quarter -> localization.menu.addToCartQuarter
                SplitMode.Lunch -> localization.menu.addToCartLunch
                SplitMode.Unknown -> ""
                else -> localization.menu.addToCart
            },
            rowActionText = when (splitMode) {
                // Unlike actionText, BigConstructor is grouped with the split modes here.
                SplitMode.Half, SplitMode.Quarter, SplitMode.Lunch, SplitMode.BigConstructor -> localization.menu.addToCartRow
                SplitMode.Unknown -> ""
                else -> localization.menu.addToCart
            },
            priceFrom = when {
                // Other modes add the cheapest option to the base price: price 300 with options
                // 100 and 150 shows the prefix plus 400. Half, Lunch and Quarter show
                // calcMinPriceModified instead.
                splitMode != SplitMode.Half && splitMode != SplitMode.Lunch && splitMode != SplitMode.Quarter -> amountString + formatPrice(price + priceFrom)
                else -> "${localization.menu.priceFrom} ${formatPrice(calcMinPriceModified)}"
            },
            isStopList = inStopList,
            stopListMessage = localization.menu.soldButtonText,
            isConstructor = splitMode == SplitMode.BigConstructor || splitMode == SplitMode.Half || splitMode == SplitMode.Quarter || splitMode == SplitMode.Lunch,
            typeOrdinal = splitMode.ordinal,
            quantity = when(cartState) {
                is CartData -> {
                    // The count comes from the first cart line with this product id, or 0 when
                    // there is none.
                    cartState.products.find { it.productId == id }?.count ?: 0
                }
                else -> 0
            },
            hasOptions = !options.isNullOrEmpty() || !modifiersGroups.isNullOrEmpty(),
            quantityAction = localization.menu.addToCartRow,
            priceModifier = if (calcMinPriceModified != price && calcMinPriceModified != 0.0 && price != 0.0) formatPrice(calcMinPriceModified) else null,
            recipeType = recipeTypeOf(descriptionType ?: 0),
            ingredientsSet = this.ingredientsSet?.map { it.name }?.toSet()?.joinToString(",") ?: "",
            ingredientsList = ingredientsSet?.map { it.id } ?: listOf(),
            stickers = this.stickers?.filter { it.imagePath != null }
                ?.map { sticker -> UISticker(sticker.title ?: "", "${imageNormal.domain}${sticker.imagePath}") }
        )
    }

    NoItem -> UnknownBanners.UNKNOWN
}
