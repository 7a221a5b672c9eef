/*
 * Immutable product record that serves both as a category item and as a product in lists by
 * implementing CategoryItem and ProductInList. It bundles prices, stop-list and favourite flags,
 * images for several layouts, options keyed by string, modifier groups and ingredient data.
 */
package app.nomenclature.items

import app.enums.SplitMode
import app.ingredient.RemovableIngredient
import feature.nomenclature.api.Macros
import feature.nomenclature.api.ProductInList
import feature.nomenclature.categoryItems.domain.model.CategoryItem
import feature.nomenclature.product.domain.model.DetailProduct
import inapp.action.MediaAction

/**
 * Only fields marked override implement interface members; the rest, such as priceModified,
 * calcMinPriceModified, stickers and removableIngredients, are declared only here. Several lists
 * are nullable, but removableIngredients is not.
 */
data class Product(
    override val id: String,
    override val name: String,
    override val apiType: SplitMode,
    val active: Boolean,
    val inStopList: Boolean,
    override val price: Double,
    val priceModified: Double,
    val priceInPoints: Double,
    val isFavorite: Boolean,
    val macros: Macros?,
    val maxInCart: Int?,
    val stickers: List<StickerTagImpl>?,
    override val options: Map<String, List<OptionImpl>>?,
    override val imageNormal: MediaAction,
    override val imageSmall: MediaAction,
    override val imageThumbnail: MediaAction,
    override val imageCombine: MediaAction?,
    override val imageCombineMobile: MediaAction?,
    override val imageProductMobile: MediaAction?,
    val tags: List<TagImpl>?,
    val modifiersGroups: List<ModifiersGroupImpl>?,
    override val description: String?,
    val singleCategoryItemName: String?,
    val weight: Double,
    val noOrderTypeReasonText: String?,
    val groupID: String,
    val ingredientsSet: List<DetailProduct>?,
    val removableIngredients: List<RemovableIngredient>,
    val calcMinPriceModified: Double,
    val descriptionType: Int?,
    val useOptionsDescription: Boolean?
) : CategoryItem, ProductInList
