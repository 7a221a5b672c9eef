/*
 * Holds all the data about one dish as read-only constructor properties and exposes it through
 * DetailProduct and Product. As a plain class rather than a data class, it gets value semantics
 * only from the three overrides below. equals and hashCode both walk every one of the thirty
 * constructor properties in declaration order, so instances built from equal values compare equal
 * and hash alike, and toString prints the same set. Nested dishes in ingredientsSet are themselves
 * DefaultDetailProduct, so comparing, hashing or printing a product does the same for each nested
 * one.
 */
package nomenclature.constructor

import app.enums.SplitMode
import app.ingredient.RemovableIngredient
import app.nomenclature.items.StickerTagImpl
import app.nomenclature.items.TagImpl
import feature.nomenclature.api.Macros
import feature.nomenclature.api.ModifiersGroup
import feature.nomenclature.api.Product
import feature.nomenclature.product.domain.model.DetailProduct
import inapp.action.MediaAction

/**
 * Полная информация по блюду
 */
internal class DefaultDetailProduct(
    override val id: String,
    override val name: String,
    override val apiType: SplitMode,
    val maxCountModifiers: Int?,
    val active: Boolean,
    val inStopList: Boolean,
    override val price: Double,
    val priceModified: Double,
    val priceInPoints: Double,
    val isFavorite: Boolean,
    val macros: Macros?,
    val maxInCart: Int?,
    val stickers: ArrayList<StickerTagImpl>?,
    override val options: Map<String, Any>,
    override val imageNormal: MediaAction,
    override val imageSmall: MediaAction,
    override val imageThumbnail: MediaAction,
    override val imageCombine: MediaAction?,
    override val imageCombineMobile: MediaAction?,
    override val imageProductMobile: MediaAction?,
    val tags: ArrayList<TagImpl>?,
    val modifiersGroups: ArrayList<ModifiersGroup>?,
    override val description: String?,
    val weight: Double,
    val noOrderTypeReasonText: String?,
    val groupID: String,
    val removableIngredients: List<RemovableIngredient>,
    val descriptionType: Int?,
    val ingredientsSet: ArrayList<DefaultDetailProduct>?,
    val calcMinPriceModified: Double?,
) : DetailProduct, Product {

    /**
     * Returns on the first property that differs. Because id is checked first, products with
     * different ids are rejected after one string comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so this accepts only another DefaultDetailProduct.
        // A SlotDetailProduct with the same id and name never matches.
        if (other !is DefaultDetailProduct) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (apiType != other.apiType) return false
        if (maxCountModifiers != other.maxCountModifiers) return false
        if (active != other.active) return false
        if (inStopList != other.inStopList) return false
        // compareTo on two non-null Doubles is a total order: NaN matches NaN and 0.0 differs from
        // -0.0. This keeps equals in step with Double.hashCode, which hashCode uses for this
        // field.
        if (price.compareTo(other.price) != 0) return false
        if (priceModified.compareTo(other.priceModified) != 0) return false
        if (priceInPoints.compareTo(other.priceInPoints) != 0) return false
        if (isFavorite != other.isFavorite) return false
        // Uses the equals of macros, and null on both sides counts as equal.
        if (macros != other.macros) return false
        if (maxInCart != other.maxInCart) return false
        // ArrayList equality is positional, so the same stickers in a different order make two
        // products unequal.
        if (stickers != other.stickers) return false
        // Map equality compares key–value pairs regardless of entry order, so two option maps
        // filled in different sequences still match.
        if (options != other.options) return false
        if (imageNormal != other.imageNormal) return false
        if (imageSmall != other.imageSmall) return false
        if (imageThumbnail != other.imageThumbnail) return false
        if (imageCombine != other.imageCombine) return false
        if (imageCombineMobile != other.imageCombineMobile) return false
        if (imageProductMobile != other.imageProductMobile) return false
        if (tags != other.tags) return false
        if (modifiersGroups != other.modifiersGroups) return false
        if (description != other.description) return false
        if (weight.compareTo(other.weight) != 0) return false
        if (noOrderTypeReasonText != other.noOrderTypeReasonText) return false
        if (groupID != other.groupID) return false
        // List compared by content. If the list is changed after the object is placed in a
        // hash set or used as a map key, the stored hash no longer matches.
        if (removableIngredients != other.removableIngredients) return false
        if (descriptionType != other.descriptionType) return false
        // Each nested product is compared with this same equals, element by element and in list
        // order.
        if (ingredientsSet != other.ingredientsSet) return false
        if (calcMinPriceModified != other.calcMinPriceModified) return false

        // Reached only when every property matched.
        return true
    }

    override fun hashCode(): Int {
        // Seeds the result with the hash of id and folds in each later property as 31 * result +
        // hash, wrapping silently on Int overflow. For id "a" (97) and name "b" (98), the first
        // two steps give 31 * 97 + 98 = 3105.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + apiType.hashCode()
        // A nullable Int contributes its own value, and null contributes 0. So null and 0 hash
        // alike, while equals still tells them apart.
        result = 31 * result + (maxCountModifiers ?: 0)
        // Boolean hashes are 1231 for true and 1237 for false.
        result = 31 * result + active.hashCode()
        result = 31 * result + inStopList.hashCode()
        // Double.hashCode works from the bit pattern, which matches the compareTo check in equals.
        result = 31 * result + price.hashCode()
        result = 31 * result + priceModified.hashCode()
        result = 31 * result + priceInPoints.hashCode()
        result = 31 * result + isFavorite.hashCode()
        // Every nullable reference contributes 0 when it is null.
        result = 31 * result + (macros?.hashCode() ?: 0)
        result = 31 * result + (maxInCart ?: 0)
        result = 31 * result + (stickers?.hashCode() ?: 0)
        // The hash of a map is the sum of its entry hashes, so it does not depend on entry order,
        // just like the map equality above.
        result = 31 * result + options.hashCode()
        result = 31 * result + imageNormal.hashCode()
        result = 31 * result + imageSmall.hashCode()
        result = 31 * result + imageThumbnail.hashCode()
        result = 31 * result + (imageCombine?.hashCode() ?: 0)
        result = 31 * result + (imageCombineMobile?.hashCode() ?: 0)
        result = 31 * result + (imageProductMobile?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (modifiersGroups?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + weight.hashCode()
        result = 31 * result + (noOrderTypeReasonText?.hashCode() ?: 0)
        result = 31 * result + groupID.hashCode()
        result = 31 * result + removableIngredients.hashCode()
        result = 31 * result + (descriptionType ?: 0)
        // Hashes each nested product with this same method, so the cost grows with the depth and
        // size of the nesting.
        result = 31 * result + (ingredientsSet?.hashCode() ?: 0)
        result = 31 * result + (calcMinPriceModified?.hashCode() ?: 0)
        return result
    }

    /**
     * The output starts with "Default(" rather than the class name. Lists and maps print through
     * their own toString, so ingredientsSet expands every nested product in full.
     */
    override fun toString(): String {
        return "Default(" +
                "id=$id, " +
                "name=$name, " +
                "apiType=$apiType, " +
                "maxCountModifiers=$maxCountModifiers, " +
                "active=$active, " +
                "inStopList=$inStopList, " +
                "price=$price, " +
                "priceModified=$priceModified, " +
                "priceInPoints=$priceInPoints, " +
                "isFavorite=$isFavorite, " +
                "macros=$macros, " +
                "maxInCart=$maxInCart, " +
                "stickers=$stickers, " +
                "options=$options, " +
                "imageNormal=$imageNormal, " +
                "imageSmall=$imageSmall, " +
                "imageThumbnail=$imageThumbnail, " +
                "imageCombine=$imageCombine, " +
                "imageCombineMobile=$imageCombineMobile, " +
                "imageProductMobile=$imageProductMobile, " +
                "tags=$tags, " +
                "modifiersGroups=$modifiersGroups, " +
                "description=$description, " +
                "weight=$weight, " +
                "noOrderTypeReasonText=$noOrderTypeReasonText, " +
                "groupID=$groupID, " +
                "removableIngredients=$removableIngredients, " +
                "descriptionType=$descriptionType, " +
                "ingredientsSet=$ingredientsSet, " +
                "calcMinPriceModified=$calcMinPriceModified)"
    }


}
