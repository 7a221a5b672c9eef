/*
 * Turns the product, discount (SyroZa) and cart store states into one ResultState for the product
 * screen, choosing a branch by the owner's split mode. In both branches a loaded product goes
 * through the same steps: filter options and wrap them as UIOption, pick a default option, work
 * out the current price and the set total, savings and nutrition, format the strings through the
 * owner's localization, and build ResultState.Product. The Constructor branch ignores the discount
 * and cart states and passes nulls or false for the promotion fields. The other branch looks up
 * this product's discount entry and cart entry. Each call reads the owner's config, split mode and
 * translations afresh, and nothing is kept between calls.
 */
package app.product

import app.cart4.GiftType
import app.enums.SplitMode
import app.di9.DateParser
import feature.nomenclature.product.domain.model.DetailProduct
import feature.nomenclature.product.store.ProductErrorState
import feature.nomenclature.product.store.ProductInitialState
import feature.nomenclature.product.store.ProductLoadedState
import feature.nomenclature.product.store.ProductLoadingState
import feature.nomenclature.product.store.ProductStore
import mapper.modifierGroupToUi
import mapper.modifierGroupToUiState
import model.modifier.UIOption
import model.modifier.UISticker
import mvi.store.cart.CartEmptyState
import mvi.store.cart.CartErrorState
import mvi.store.cart.CartLoadedState
import mvi.store.cart.CartLoadingState
import mvi.store.cart.CartStore
import mvi.store.restaurant.syroZa.SyroZaEmptyState
import mvi.store.restaurant.syroZa.SyroZaErrorState
import mvi.store.restaurant.syroZa.SyroZaLoadedState
import mvi.store.restaurant.syroZa.SyroZaLoadingState
import mvi.store.restaurant.syroZa.SyroZaStore
import nutrition.NutritionInfo
import recipe.RecipeIngredient

/**
 * Combines raw domain states from [ProductStore], [SyroZaStore],
 * and [CartStore] into the single [ResultState] consumed by the UI.
 */
internal class ProductStateCombiner(
    private val owner: ProductDetailsComponent,
) {
    /**
     * Computes the whole screen state from the three given states plus the owner's current
     * configuration. Calling it again with the same inputs and configuration builds an equal
     * result, so it can be re-run whenever any store emits.
     */
    operator fun invoke(
        productState: ProductStore.State,
        syroZaState: SyroZaStore.State,
        cartState: CartStore.State,
    ): ResultState {
        // Loading is only a starting value, because both branches of the split-mode when assign
        // result.
        var result: ResultState = ResultState.Loading
        // Read once per call; hideUnavailableOptions (option filtering) and headerImageRatio
        // (header image) both come from this snapshot.
        val configuration = owner.productLazy.value.config.value
        // Constructor gets its own branch; every other split mode falls into the else branch.
        when (owner.splitMode) {
            SplitMode.Constructor -> {
                // The translations object supplies all price and weight formatting plus the
                // default texts used below.
                val localization = owner.localizationProvider.translations
                result = when (productState) {
                    is ProductLoadedState -> {
                        // This cast throws ClassCastException if the loaded product is not
                        // DetailProduct.Constructor, so Constructor split mode must go with that
                        // product subtype.
                        val productDetail = productState.product as DetailProduct.Constructor
                        val options = productDetail.options
                        // Options may be null here, which gives an empty map. An option is dropped
                        // only when the config flag is on and the option is unavailable. A blank
                        // group key sets the seventh UIOption argument to false. Unlike the other
                        // branch, no availability value is passed to UIOption.
                        val uiOptions = options?.mapValues { (groupKey, optionList) ->
                            optionList
                                .filter { !(configuration.nomenclature.hideUnavailableOptions && it.isUnavailable) }
                                .map { option ->
                                    UIOption(
                                        option.id,
                                        option.name,
                                        option.description,
                                        option.price,
                                        localization.formatPriceSuffixed(option.price),
                                        groupKey,
                                        groupKey.isNotBlank(),
                                        option.isDefault,
                                        null,
                                        option.detailedDescription,
                                    )
                                }
                        } ?: emptyMap()
                        // Prefer an available default option, otherwise the first available one
                        val defaultOption = uiOptions.values.flatten().firstOrNull { it.isUnavailable == false && it.isDefault }
                            ?: uiOptions.values.flatten().firstOrNull { it.isUnavailable == false }
                        // With a default option, macros come from the raw option with the same id,
                        // and stay null if that option has none; they do not fall back to the
                        // product macros. The product macros are used only when no option could be
                        // chosen.
                        val macros = if (defaultOption != null) {
                            options?.values?.flatten()?.firstOrNull { it.id == defaultOption.id }?.macros
                        } else {
                            productDetail.macros
                        }
                        // Adds the default option's price to the base price. For example, base 300
                        // plus a default option of 50 gives 350.
                        var currentPrice = productDetail.price
                        defaultOption?.let { default ->
                            currentPrice += default.price
                        }
                        // Sums the set items. An item priced 0.0 counts the price of the first
                        // option of its first group, or 0.0 if it has none. For example, items of
                        // 200 and 0, where the second has a first option of 150, give 350. A null
                        // set gives 0.0.
                        val modifiedPriceTotal = productDetail.ingredientsSet?.fold(0.0) { acc, product ->
                            acc + if (product.price == 0.0) {
                                product.options?.values?.firstOrNull()?.firstOrNull()?.price ?: 0.0
                            } else {
                                product.price
                            }
                        } ?: 0.0
                        // The image's url becomes the product image, and its baseUrl is reused
                        // below as the prefix for sticker images.
                        val imageActionWithPlaceHolder = productDetail.normalImage
                        val image = imageActionWithPlaceHolder.url
                        // Weight is hidden when its integer part is zero. For example, 0.5
                        // truncates to 0 and gives null, while 1.2 is formatted.
                        val weightString = productDetail.weight.let { weight ->
                            if (weight.toInt() == 0) null else localization.formatWeight(weight)
                        }

                        // Stickers without an image are skipped. Each url is baseUrl and image
                        // joined with no separator, and a missing title becomes an empty string.
                        val stickers = productDetail.stickers
                            ?.filter { it.image != null }
                            ?.map { tag ->
                                UISticker(
                                    title = tag.title ?: "",
                                    url = StringBuilder()
                                        .append(imageActionWithPlaceHolder.baseUrl)
                                        .append(tag.image).toString(),
                                )
                            } ?: emptyList()
                        // Each modifier group is mapped together with its position in the list.
                        val modifiersGroup = productDetail.modifiersGroups.mapIndexed { index, group ->
                            group.modifierGroupToUi(index, localization)
                        }

                        // basePrice keeps the price without the default option, while the screen's
                        // price string below includes it. A null descriptionType is passed to
                        // recipeType as 0.
                        val productProduct = ProductData(
                            id = productDetail.productId,
                            image = image,
                            name = productDetail.productName,
                            basePrice = productDetail.price,
                            isFavorite = productDetail.isFavorite,
                            description = productDetail.description,
                            weight = weightString,
                            options = uiOptions,
                            modifiers = modifiersGroup,
                            stickers = stickers,
                            noOrderTypeReasonText = productDetail.noOrderTypeReasonText,
                            logoType = 1,
                            recipeType = DateParser.recipeType(
                                productDetail.descriptionType?.toInt() ?: 0
                            ),
                        )

                        // Nutrition info exists only when macros were found. Otherwise the field
                        // stays null.
                        val nutritionInfo = macros?.let { macros ->
                            NutritionInfo(
                                macros.calories,
                                macros.proteins,
                                macros.fats,
                                macros.carbohydrates
                            )
                        }
                        // The chosen option's detailed description replaces the product
                        // description when it is non-null.
                        val description = defaultOption?.detailedDescription ?: productDetail.description
                        val priceString = localization.formatPriceSuffixed(currentPrice)
                        val defaultsLoc = localization.productDefault
                        // solveLio bundles the default texts and the macros texts into the
                        // screen's Localization.
                        val solveLio = app.product.Localization(
                            defaultsLoc = defaultsLoc,
                            macrosLoc = localization.productMacros
                        )
                        // In this branch every removable ingredient is kept. The other branch
                        // drops ingredients whose modifierId is null.
                        val removableIngredients = productDetail.removableIngredients.map { ingredient ->
                            RecipeIngredient(
                                id = ingredient.modifierId,
                                name = ingredient.title
                            )
                        }
                        // Each set item's label uses the same zero-price fallback as the total
                        // above, so the item prices add up to priceTotalString. maxAmount is the
                        // parent's productType for every item.
                        val ingredients = productDetail.ingredientsSet?.map { ingredientProduct ->
                            SetProduct(
                                id = ingredientProduct.id,
                                image = ingredientProduct.image.url,
                                title = ingredientProduct.name,
                                description = ingredientProduct.description,
                                price = if (ingredientProduct.price == 0.0) {
                                    localization.formatPriceSuffixed(
                                        ingredientProduct.options?.values?.firstOrNull()?.firstOrNull()?.price ?: 0.0
                                    )
                                } else {
                                    localization.formatPriceSuffixed(ingredientProduct.price)
                                },
                                maxAmount = productDetail.productType
                            )
                        } ?: emptyList()
                        val oldPrice = productDetail.oldPrice
                        // The old price is shown only when it differs from the current price and
                        // neither price is zero. For example, old 400 against current 350 is
                        // shown, while old 350 against current 350 gives null.
                        val oldPriceString = if (oldPrice != currentPrice && oldPrice != 0.0 && currentPrice != 0.0) {
                            localization.formatPriceSuffixed(oldPrice!!)
                        } else {
                            null
                        }
                        // Formats the set total computed above, even when it is 0.0.
                        val priceTotalString = localization.formatPriceSuffixed(modifiedPriceTotal)
                        // Savings are measured from the old price when it differs from the current
                        // price and is non-zero, and from the current price otherwise. For
                        // example, a total of 500 with old 400 gives 100, and a total of 500 with
                        // old equal to current 350 gives 150. This condition does not check the
                        // current price for zero.
                        val savingsString = if (oldPrice != currentPrice && oldPrice != 0.0) {
                            localization.formatPriceSuffixed(modifiedPriceTotal - oldPrice!!)
                        } else {
                            localization.formatPriceSuffixed(modifiedPriceTotal - currentPrice)
                        }
                        // Uses the same baseline as the savings string and is true only for a
                        // strictly positive difference. A difference of zero or less hides the
                        // savings.
                        val hasSavings = if (oldPrice != currentPrice && oldPrice != 0.0) {
                            modifiedPriceTotal - oldPrice!! > 0.0
                        } else {
                            modifiedPriceTotal - currentPrice > 0.0
                        }
                        val priceTemplate = defaultsLoc.priceTemplate
                        // String.replace swaps every "%PRICE" token for the formatted current
                        // price. A template without the token comes back unchanged.
                        val priceTemplateString = priceTemplate.replace("%PRICE", localization.formatPriceSuffixed(currentPrice))
                        // Fills the same template with the old price under the same condition as
                        // savingsString.
                        val oldPriceTemplateString = if (oldPrice != currentPrice && oldPrice != 0.0) {
                            priceTemplate.replace("%PRICE", localization.formatPriceSuffixed(oldPrice!!))
                        } else {
                            null
                        }
                        // Each group state gets its index, the translations, the product id and
                        // the chosen default option.
                        val modifierStates = productDetail.modifiersGroups.mapIndexed { index, group ->
                            group.modifierGroupToUiState(index, localization, productDetail.productId, defaultOption)
                        }

                        // Named and positional arguments are mixed, so the positional ones must
                        // stay in the constructor's order. This branch passes null for the
                        // promotion id, discount text, discount price template and discount
                        // amount. It passes false for both the not-in-cart flag and the
                        // discount-gift flag, and 10 as the last value where the other branch
                        // passes 2.
                        ResultState.Product(
                            result = productProduct,
                            headerImage = configuration.productScreen.headerImageRatio,
                            nutritionInfo = nutritionInfo,
                            description = description,
                            priceString = priceString,
                            oldPriceString,
                            oldPriceTemplateString,
                            modifierStates,
                            defaultOption = defaultOption,
                            localization = solveLio,
                            null,
                            null,
                            defaultsLoc.promotionTitle,
                            defaultsLoc.promotionDescription,
                            defaultsLoc.promotionButtonText,
                            null,
                            false,
                            null,
                            removableIngredients = removableIngredients,
                            defaultsLoc.removeIngredientsTitle,
                            defaultsLoc.removeIngredientsButtonText,
                            ingredients = ingredients,
                            priceTotalString = priceTotalString,
                            defaultsLoc.setTotalTitle,
                            defaultsLoc.savingsTitle,
                            savingsString,
                            hasSavings,
                            priceTemplateString,
                            defaultsLoc.addToCartText,
                            false,
                            10,
                        )
                    }
                    is ProductErrorState -> ResultState.Error(productState.message)
                    // An initial or loading product state gives Loading whatever the discount and
                    // cart states are.
                    ProductInitialState, ProductLoadingState -> ResultState.Loading
                }
            }
            else -> {
                val localization = owner.localizationProvider.translations
                result = when (productState) {
                    is ProductLoadedState -> {
                        // This cast throws ClassCastException unless the loaded product is
                        // DetailProduct.Default.
                        val productDetail = productState.product as DetailProduct.Default
                        val productId = productDetail.productId
                        // Null while discounts are not loaded. Once they are loaded, it is the id
                        // of the first discount for this product, or an empty string when none
                        // matches. This value is the key for the discount text lookup further
                        // down.
                        val promotionId = if (syroZaState !is SyroZaLoadedState) {
                            null
                        } else {
                            (syroZaState as SyroZaLoadedState).discounts
                                .firstOrNull { it.product.id == productId }?.id ?: ""
                        }
                        // The discounted price of the first matching discount entry. It is null
                        // when discounts are not loaded or no entry matches.
                        val discountPrice = if (syroZaState !is SyroZaLoadedState) {
                            null
                        } else {
                            (syroZaState as SyroZaLoadedState).discounts
                                .firstOrNull { it.product.id == productId }?.product?.price
                        }
                        // Finds this product among the cart lines. Any cart state other than
                        // loaded gives null.
                        val cartProduct = when (cartState) {
                            CartEmptyState, CartLoadingState, is CartErrorState -> null
                            is CartLoadedState -> cartState.products.firstOrNull { it.productId == productId }
                        }
                        // Finds the first cart line of gift type DISCOUNT for any product, not
                        // only this one.
                        val discountGift = when (cartState) {
                            CartEmptyState, CartLoadingState, is CartErrorState -> null
                            is CartLoadedState -> cartState.products.firstOrNull { it.giftType == GiftType.DISCOUNT }
                        }
                        // Only loaded discounts can give a non-zero amount. For example, value 0.0
                        // with maxValue 100 gives 100, and value 15 gives 15. With no matching
                        // entry, null is not equal to 0.0, so the else path runs and falls back to
                        // 0.0.
                        val discountAmount = if (syroZaState != SyroZaEmptyState) {
                            when (syroZaState) {
                                is SyroZaLoadedState -> {
                                    val discounts = syroZaState.discounts
                                    val discountItem = discounts.firstOrNull { it.product.id == productId }
                                    // A zero discount value falls back to the alternative amount
                                    if (discountItem?.discount?.value == 0.0) {
                                        discounts.firstOrNull { it.product.id == productId }?.discount?.maxValue ?: 0.0
                                    } else {
                                        discounts.firstOrNull { it.product.id == productId }?.discount?.value ?: 0.0
                                    }
                                }
                                is SyroZaErrorState,
                                SyroZaLoadingState,
                                SyroZaEmptyState -> 0.0
                            }
                        } else {
                            // An empty discount state gives 0.0 without evaluating the inner when.
                            0.0
                        }
                        // In this product subtype options are read without a null check, so
                        // uiOptions is always a map.
                        val options = productDetail.options
                        // Unlike the Constructor branch, option.isUnavailable is passed through,
                        // so the default-option selection below can see which options are
                        // unavailable.
                        val uiOptions = options.mapValues { (groupKey, optionList) ->
                            optionList
                                .filter { !(configuration.nomenclature.hideUnavailableOptions && it.isUnavailable) }
                                .map { option ->
                                    UIOption(
                                        option.id,
                                        option.name,
                                        option.description,
                                        option.price,
                                        localization.formatPriceSuffixed(option.price),
                                        groupKey,
                                        groupKey.isNotBlank(),
                                        option.isDefault,
                                        null,
                                        option.isUnavailable,
                                        option.detailedDescription,
                                    )
                                }
                        }
                        // Prefer an available default option, otherwise the first available one
                        val defaultOption = uiOptions.values.flatten().firstOrNull { it.isUnavailable == false && it.isDefault }
                            ?: uiOptions.values.flatten().firstOrNull { it.isUnavailable == false }
                        // Same rule as the Constructor branch: once an option is chosen, macros
                        // come only from that option.
                        val macros = if (defaultOption != null) {
                            options.values.flatten().firstOrNull { it.id == defaultOption.id }?.macros
                        } else {
                            productDetail.macros
                        }
                        // The price shown is the base price plus the chosen option's price.
                        var currentPrice = productDetail.price
                        defaultOption?.let { default ->
                            currentPrice += default.price
                        }
                        // Same set total as the Constructor branch: a zero-priced item counts its
                        // first option's price.
                        val modifiedPriceTotal = productDetail.ingredientsSet?.fold(0.0) { acc, product ->
                            acc + if (product.price == 0.0) {
                                product.options?.values?.firstOrNull()?.firstOrNull()?.price ?: 0.0
                            } else {
                                product.price
                            }
                        } ?: 0.0
                        val imageActionWithPlaceHolder = productDetail.normalImage
                        val image = imageActionWithPlaceHolder.url
                        // A weight whose integer part is zero gives null.
                        val weightString = productDetail.weight.let { weight ->
                            if (weight.toInt() == 0) null else localization.formatWeight(weight)
                        }

                        val stickers = productDetail.stickers
                            ?.filter { it.image != null }
                            ?.map { tag ->
                                UISticker(
                                    title = tag.title ?: "",
                                    url = StringBuilder()
                                        .append(imageActionWithPlaceHolder.baseUrl)
                                        .append(tag.image).toString(),
                                )
                            } ?: emptyList()
                        // modifiersGroups can be null here, so modifiersGroup and
                        // ProductData.modifiers may be null.
                        val modifiersGroup = productDetail.modifiersGroups?.mapIndexed { index, group ->
                            group.modifierGroupToUi(index, localization)
                        }

                        val productProduct = ProductData(
                            id = productDetail.productId,
                            image = image,
                            name = productDetail.productName,
                            basePrice = productDetail.price,
                            isFavorite = productDetail.isFavorite,
                            description = productDetail.description,
                            weight = weightString,
                            options = uiOptions,
                            modifiers = modifiersGroup,
                            stickers = stickers,
                            noOrderTypeReasonText = productDetail.noOrderTypeReasonText,
                            logoType = 1,
                            recipeType = DateParser.recipeType(
                                productDetail.descriptionType?.toInt() ?: 0
                            ),
                        )

                        val nutritionInfo = macros?.let { macros ->
                            NutritionInfo(
                                macros.calories,
                                macros.proteins,
                                macros.fats,
                                macros.carbohydrates
                            )
                        }
                        val description = defaultOption?.detailedDescription ?: productDetail.description
                        val priceString = localization.formatPriceSuffixed(currentPrice)
                        val oldPrice = productDetail.oldPrice
                        // Unlike the Constructor branch, the current price is not checked for
                        // zero. A null old price passes both tests and is formatted as 0.0.
                        val oldPriceString = if (oldPrice != currentPrice && oldPrice != 0.0) {
                            localization.formatPriceSuffixed(oldPrice ?: 0.0)
                        } else {
                            null
                        }
                        // Feeds only the template condition below; the other old-price checks
                        // compare the prices directly.
                        val isSameOldPrice = oldPrice == currentPrice
                        val defaultsLoc = localization.productDefault
                        // Follows the same rule as oldPriceString, with a null old price filled in
                        // as 0.0.
                        val oldPriceTemplateString = if (!isSameOldPrice && oldPrice != 0.0) {
                            defaultsLoc.priceTemplate.replace("%PRICE", localization.formatPriceSuffixed(oldPrice ?: 0.0))
                        } else {
                            null
                        }
                        val solveLio = app.product.Localization(
                            defaultsLoc = defaultsLoc,
                            macrosLoc = localization.productMacros
                        )
                        // The discount text is looked up by promotionId, so the empty-string id
                        // gives whatever that key maps to, and null also comes when discounts are
                        // not loaded.
                        val discountText = if (syroZaState !is SyroZaLoadedState) {
                            // No discount text is available until the discount state is loaded.
                            null
                        } else {
                            (syroZaState as SyroZaLoadedState).discountTexts[promotionId]
                        }
                        val priceTemplate = defaultsLoc.priceTemplate
                        // Built only when a matching discount carries a price, and null otherwise.
                        val discountPriceTemplateString = discountPrice?.let {
                            priceTemplate.replace("%PRICE", localization.formatPriceSuffixed(it))
                        }
                        // True whenever the cart has no line for this product, including when the
                        // cart is empty, loading or failed.
                        val isNotInCart = cartProduct == null
                        // Only the empty discount state hides the amount. Loading or error states
                        // show a formatted 0.0.
                        val discountAmountString = if (syroZaState == SyroZaEmptyState) {
                            null
                        } else {
                            localization.formatPriceSuffixed(discountAmount)
                        }
                        // Ingredients without a modifierId are dropped before mapping, so each
                        // RecipeIngredient here has a non-null id.
                        val removableIngredients = productDetail.removableIngredients
                            .filter { it.modifierId != null }
                            .map { ingredient ->
                                RecipeIngredient(
                                    id = ingredient.modifierId,
                                    name = ingredient.title
                                )
                            }
                        // maxAmount here is the ordinal of the item's own type, not the parent's
                        // productType.
                        val ingredients = productDetail.ingredientsSet?.map { ingredientProduct ->
                            SetProduct(
                                id = ingredientProduct.id,
                                image = ingredientProduct.image.url,
                                title = ingredientProduct.name,
                                description = ingredientProduct.description,
                                price = if (ingredientProduct.price == 0.0) {
                                    localization.formatPriceSuffixed(
                                        ingredientProduct.options?.values?.firstOrNull()?.firstOrNull()?.price ?: 0.0
                                    )
                                } else {
                                    localization.formatPriceSuffixed(ingredientProduct.price)
                                },
                                maxAmount = ingredientProduct.type.ordinal
                            )
                        } ?: emptyList()
                        val priceTotalString = localization.formatPriceSuffixed(modifiedPriceTotal)
                        // A null old price counts as 0.0. For example, a total of 500 with a null
                        // old price gives savings of 500, because null passes both inequality
                        // checks.
                        val savingsString = if (oldPrice != currentPrice && oldPrice != 0.0) {
                            localization.formatPriceSuffixed(modifiedPriceTotal - (oldPrice ?: 0.0))
                        } else {
                            localization.formatPriceSuffixed(modifiedPriceTotal - currentPrice)
                        }
                        // True only when the difference from the same baseline is strictly
                        // positive.
                        val hasSavings = if (oldPrice != currentPrice && oldPrice != 0.0) {
                            modifiedPriceTotal - (oldPrice ?: 0.0) > 0.0
                        } else {
                            modifiedPriceTotal - currentPrice > 0.0
                        }
                        val priceTemplateString = priceTemplate.replace("%PRICE", localization.formatPriceSuffixed(currentPrice))
                        // Nullable for the same reason as modifiersGroup. Each state gets the
                        // product id and the chosen default option.
                        val modifierStates = productDetail.modifiersGroups?.mapIndexed { index, group ->
                            group.modifierGroupToUiState(index, localization, productId, defaultOption)
                        }
                        // Shown only when the cart holds some discount gift and this product is
                        // not already in the cart.
                        val showDiscountGift = discountGift != null && cartProduct == null

                        // Positional arguments must keep the constructor's order. Here they carry
                        // the promotion id, discount text, discount price template, not-in-cart
                        // flag, discount amount and gift flag, with 2 as the last value.
                        ResultState.Product(
                            result = productProduct,
                            headerImage = configuration.productScreen.headerImageRatio,
                            nutritionInfo = nutritionInfo,
                            description = description,
                            priceString = priceString,
                            oldPriceString,
                            oldPriceTemplateString,
                            modifierStates,
                            defaultOption = defaultOption,
                            localization = solveLio,
                            promotionId,
                            discountText,
                            defaultsLoc.promotionTitle,
                            defaultsLoc.promotionDescription,
                            defaultsLoc.promotionButtonText,
                            discountPriceTemplateString,
                            isNotInCart,
                            discountAmountString,
                            removableIngredients = removableIngredients,
                            defaultsLoc.removeIngredientsTitle,
                            defaultsLoc.removeIngredientsButtonText,
                            ingredients = ingredients,
                            priceTotalString = priceTotalString,
                            defaultsLoc.setTotalTitle,
                            defaultsLoc.savingsTitle,
                            savingsString,
                            hasSavings,
                            priceTemplateString,
                            defaultsLoc.addToCartText,
                            showDiscountGift,
                            2,
                        )
                    }
                    is ProductErrorState -> ResultState.Error(productState.message)
                    // An initial or loading product state gives Loading while discounts or the
                    // cart may still be changing.
                    ProductInitialState, ProductLoadingState -> ResultState.Loading
                }
            }
        }
        // Holds whichever branch's value was assigned; the initial Loading survives only if
        // neither assignment ran.
        return result
    }
}
