/*
 * Holds the full data of a constructor product, exposed through the DetailProduct and
 * ConstructorProduct interfaces, with value equality written out by hand. equals checks every
 * constructor field in declaration order and stops at the first difference. hashCode folds the
 * same fields in the same order with the factor 31, so equal objects hash alike. Double fields are
 * compared with compareTo or boxed equals, which treat NaN as equal to itself and 0.0 as different
 * from -0.0, matching how Double hash codes are built. Collection fields typed with star
 * projections are compared by their own equals.
 */
package nomenclature.constructor

import feature.nomenclature.api.ConstructorProduct
import feature.nomenclature.api.Macros
import feature.nomenclature.product.domain.model.DetailProduct
import inapp.action.MediaAction

/**
 * Every field is a read-only val set once in the constructor, so equality and hash stay fixed
 * unless a referenced collection's contents are changed elsewhere.
 */
class Constructor(
    val id: String,
    val name: String,
    val description: String?,
    val productApiType: Int,
    val price: Double,
    val weight: Double,
    val originalImage: MediaAction,
    val maxInCart: Int?,
    val groupId: String,
    val normalImage: MediaAction,
    val canReName: Boolean,
    val macros: Macros?,
    val priceInPoints: Double,
    val combineMobileImage: MediaAction?,
    val thumbnailImage: MediaAction,
    val priceModified: Double,
    val smallImage: MediaAction,
    val maxCountModifiers: Int?,
    val quantity: Double?,
    val useIngredientsRatherDescriptions: Boolean,
    val options: LinkedHashMap<*, *>?,
    val modifiersGroups: ArrayList<*>,
    val inStopList: Boolean,
    val productMobileImage: MediaAction?,
    val isFavorite: Boolean,
    val active: Boolean,
    val link: String,
    val showTextInPriceButton: Boolean,
    val measure: Double?,
    val noOrderTypeReasonText: String?,
    val stickers: ArrayList<*>?,
    val removableIngredients: List<*>,
    val ingredientsSet: ArrayList<*>?,
    val descriptionType: Int?,
    val calcMinPriceModified: Double?
) : DetailProduct, ConstructorProduct {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another Constructor can be equal, and since the class is final no subclass instance
        // reaches this point.
        if (other !is Constructor) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (productApiType != other.productApiType) return false
        // compareTo on Double gives 0 for NaN against NaN and non-zero for 0.0 against -0.0,
        // unlike ==, so two products both priced NaN are equal here.
        if (price.compareTo(other.price) != 0) return false
        if (weight.compareTo(other.weight) != 0) return false
        if (originalImage != other.originalImage) return false
        if (maxInCart != other.maxInCart) return false
        if (groupId != other.groupId) return false
        if (normalImage != other.normalImage) return false
        if (canReName != other.canReName) return false
        if (macros != other.macros) return false
        if (priceInPoints.compareTo(other.priceInPoints) != 0) return false
        if (combineMobileImage != other.combineMobileImage) return false
        if (thumbnailImage != other.thumbnailImage) return false
        if (priceModified.compareTo(other.priceModified) != 0) return false
        if (smallImage != other.smallImage) return false
        if (maxCountModifiers != other.maxCountModifiers) return false
        // Boxed Double? values are compared as Any? so equals is used, which follows the same NaN
        // and signed-zero rules as compareTo above.
        if ((quantity as Any?) != (other.quantity as Any?)) return false
        if (useIngredientsRatherDescriptions != other.useIngredientsRatherDescriptions) return false
        // LinkedHashMap equality is plain map equality, so {a=1, b=2} equals {b=2, a=1} despite
        // the different insertion order.
        if (options != other.options) return false
        // List equality is element by element in order, so [x, y] and [y, x] differ.
        if (modifiersGroups != other.modifiersGroups) return false
        if (inStopList != other.inStopList) return false
        if (productMobileImage != other.productMobileImage) return false
        if (isFavorite != other.isFavorite) return false
        if (active != other.active) return false
        if (link != other.link) return false
        if (showTextInPriceButton != other.showTextInPriceButton) return false
        if ((measure as Any?) != (other.measure as Any?)) return false
        if (noOrderTypeReasonText != other.noOrderTypeReasonText) return false
        if (stickers != other.stickers) return false
        if (removableIngredients != other.removableIngredients) return false
        if (ingredientsSet != other.ingredientsSet) return false
        if (descriptionType != other.descriptionType) return false
        if ((calcMinPriceModified as Any?) != (other.calcMinPriceModified as Any?)) return false

        return true
    }

    /**
     * After id and name the value is 31 * id.hashCode() + name.hashCode(), and each later field is
     * folded in the same way. Int overflow wraps, which does not matter for hashing.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + productApiType
        // Double hashes come from the bit pattern, so all NaNs hash alike and 0.0 and -0.0 hash
        // differently, in step with the compareTo checks in equals.
        result = 31 * result + price.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + originalImage.hashCode()
        result = 31 * result + (maxInCart?.hashCode() ?: 0)
        result = 31 * result + groupId.hashCode()
        result = 31 * result + normalImage.hashCode()
        result = 31 * result + canReName.hashCode()
        result = 31 * result + (macros?.hashCode() ?: 0)
        result = 31 * result + priceInPoints.hashCode()
        result = 31 * result + (combineMobileImage?.hashCode() ?: 0)
        result = 31 * result + thumbnailImage.hashCode()
        result = 31 * result + priceModified.hashCode()
        result = 31 * result + smallImage.hashCode()
        result = 31 * result + (maxCountModifiers?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + useIngredientsRatherDescriptions.hashCode()
        // A map's hash is the sum of its entry hashes, so it ignores order just as the equals
        // check on options does.
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + modifiersGroups.hashCode()
        result = 31 * result + inStopList.hashCode()
        result = 31 * result + (productMobileImage?.hashCode() ?: 0)
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + showTextInPriceButton.hashCode()
        result = 31 * result + (measure?.hashCode() ?: 0)
        result = 31 * result + (noOrderTypeReasonText?.hashCode() ?: 0)
        result = 31 * result + (stickers?.hashCode() ?: 0)
        result = 31 * result + removableIngredients.hashCode()
        result = 31 * result + (ingredientsSet?.hashCode() ?: 0)
        // The Int? goes in as its own value, with null as 0, so null and 0 hash alike even though
        // equals tells them apart.
        result = 31 * result + (descriptionType ?: 0)
        result = 31 * result + (calcMinPriceModified?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all fields in declaration order. Collection fields print through their own toString,
     * so large option maps or modifier groups make long output.
     */
    override fun toString(): String {
        return "Constructor(id=$id, name=$name, description=$description, productApiType=$productApiType, price=$price, weight=$weight, originalImage=$originalImage, maxInCart=$maxInCart, groupId=$groupId, normalImage=$normalImage, canReName=$canReName, macros=$macros, priceInPoints=$priceInPoints, combineMobileImage=$combineMobileImage, thumbnailImage=$thumbnailImage, priceModified=$priceModified, smallImage=$smallImage, maxCountModifiers=$maxCountModifiers, quantity=$quantity, useIngredientsRatherDescriptions=$useIngredientsRatherDescriptions, options=$options, modifiersGroups=$modifiersGroups, inStopList=$inStopList, productMobileImage=$productMobileImage, isFavorite=$isFavorite, active=$active, link=$link, showTextInPriceButton=$showTextInPriceButton, measure=$measure, noOrderTypeReasonText=$noOrderTypeReasonText, stickers=$stickers, removableIngredients=$removableIngredients, ingredientsSet=$ingredientsSet, descriptionType=$descriptionType, calcMinPriceModified=$calcMinPriceModified)"
    }
}
