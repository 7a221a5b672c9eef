package app.product

import app.ingredient.RemovableIngredient
import app.nomenclature.items.StickerTagImpl
import feature.nomenclature.api.Option
import model.modifier.UIOption
import nomenclature.constructor.Constructor
import nomenclature.constructor.DefaultDetailProduct

/*
 * The product screen (app.recipe.detail.RecipeDetailContent) under the names it reads: each is
 * taken from the loaded product in ScreenState.detailProduct, a plain product or a constructor.
 */

private val ScreenState.plain: DefaultDetailProduct? get() = detailProduct as? DefaultDetailProduct
private val ScreenState.constructor: Constructor? get() = detailProduct as? Constructor

val ScreenState.title: String
    get() = plain?.name ?: constructor?.name.orEmpty()

/** The product's normal-size picture. */
val ScreenState.image: String?
    get() = (plain?.imageNormal ?: constructor?.normalImage)?.imageUrlOrNull()

val ScreenState.stickers: List<StickerTagImpl>?
    get() = plain?.stickers

val ScreenState.isFavorite: Boolean
    get() = plain?.isFavorite ?: constructor?.isFavorite ?: false

/** Favourites take a loaded product, plain or constructor. */
val ScreenState.canBeFavorite: Boolean
    get() = detailProduct != null

/** Why the product can't be ordered now, when it can't. */
val ScreenState.notice: String?
    get() = plain?.noOrderTypeReasonText ?: constructor?.noOrderTypeReasonText

val ScreenState.inStopList: Boolean
    get() = plain?.inStopList ?: constructor?.inStopList ?: false

/** A product in the stop list can't be added. */
val ScreenState.isAddEnabled: Boolean
    get() = detailProduct != null && !inStopList

/** What the recipe block lists: the set's products, else the ingredients that may be removed. */
val ScreenState.recipeType: RecipeType?
    get() = when {
        setProducts.isNotEmpty() -> RecipeType.INGREDIENTS
        !plain?.removableIngredients.isNullOrEmpty() -> RecipeType.REMOVABLE_INGREDIENTS
        else -> null
    }

val ScreenState.removableIngredients: List<RemovableIngredient>
    get() = plain?.removableIngredients.orEmpty()

/** The product's options by group key, priced in the app's currency. */
fun ScreenState.options(texts: app.localization.Localization): Map<String, List<UIOption>>? {
    val options: Map<*, *> = plain?.options ?: constructor?.options ?: return null
    return options.entries.associate { (key, list) ->
        val groupKey = key as String
        groupKey to (list as List<*>).map { it as Option }.map { option ->
            UIOption(
                option.id,
                option.name,
                option.description,
                option.price(),
                texts.formatPriceSuffixed(option.price()),
                groupKey,
                groupKey.isNotBlank(),
                option.isDefault(),
                option.imageBig()?.imageUrlOrNull(),
                option.inStopList(),
                option.productDescription(),
            )
        }
    }
}

/** The product's weight as the menu shows it; none for a weightless product. */
fun ScreenState.weightLabel(texts: app.localization.Localization): String? {
    val weight = plain?.weight ?: constructor?.weight ?: 0.0
    return if (weight > 0) texts.formatWeight(weight) else null
}
