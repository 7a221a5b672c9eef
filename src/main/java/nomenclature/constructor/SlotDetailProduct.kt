/*
 * Holds the full data of a dish built from slots, exposed through DetailProduct and SlotProduct,
 * with hand-written equals, hashCode and toString over all twenty-nine constructor properties.
 * Unlike DefaultDetailProduct, it requires a slots list, non-null combine and mobile images and a
 * non-null calcMinPriceModified. Its options map may be null, and it has no maxCountModifiers or
 * noOrderTypeReasonText. equals and hashCode visit the properties in the same order, so a property
 * added to one must be added to the other to keep equal objects hashing alike. Nested ingredients
 * are DefaultDetailProduct instances, compared and hashed by that class's own methods.
 */
package nomenclature.constructor

import app.enums.SplitMode
import app.ingredient.RemovableIngredient
import app.nomenclature.items.StickerTagImpl
import app.nomenclature.items.TagImpl
import feature.nomenclature.api.Macros
import feature.nomenclature.api.ModifiersGroup
import feature.nomenclature.api.Slot
import feature.nomenclature.api.SlotProduct
import feature.nomenclature.product.domain.model.DetailProduct
import inapp.action.MediaAction

/**
 * Полная информация по блюду
 */
internal class SlotDetailProduct(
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
    val stickers: ArrayList<StickerTagImpl>?,
    override val options: LinkedHashMap<String, Any>?,
    override val imageNormal: MediaAction,
    override val imageSmall: MediaAction,
    override val imageThumbnail: MediaAction,
    override val imageCombine: MediaAction,
    override val imageCombineMobile: MediaAction,
    override val imageProductMobile: MediaAction,
    val tags: ArrayList<TagImpl>?,
    val modifiersGroups: ArrayList<ModifiersGroup>?,
    val slots: ArrayList<Slot>,
    override val description: String?,
    val weight: Double,
    val groupID: String,
    val removableIngredients: List<RemovableIngredient>,
    val descriptionType: Int?,
    val ingredientsSet: ArrayList<DefaultDetailProduct>?,
    val calcMinPriceModified: Double

) : DetailProduct, SlotProduct {

    /**
     * The identity check settles the comparison before any field is read. Otherwise it stops at
     * the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so only another SlotDetailProduct can match. A DefaultDetailProduct
        // with the same id is always unequal.
        if (other !is SlotDetailProduct) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (apiType != other.apiType) return false
        if (active != other.active) return false
        if (inStopList != other.inStopList) return false
        // Prices go through compareTo, a total order in which NaN equals NaN and 0.0 differs from
        // -0.0, consistent with Double.hashCode below.
        if (price.compareTo(other.price) != 0) return false
        if (priceModified.compareTo(other.priceModified) != 0) return false
        if (priceInPoints.compareTo(other.priceInPoints) != 0) return false
        if (isFavorite != other.isFavorite) return false
        if (macros != other.macros) return false
        if (maxInCart != other.maxInCart) return false
        if (stickers != other.stickers) return false
        // A null options map on one side only makes the products unequal. LinkedHashMap equality
        // follows the Map rules and ignores insertion order, even though the map itself keeps that
        // order.
        if (options != other.options) return false
        if (imageNormal != other.imageNormal) return false
        if (imageSmall != other.imageSmall) return false
        if (imageThumbnail != other.imageThumbnail) return false
        if (imageCombine != other.imageCombine) return false
        if (imageCombineMobile != other.imageCombineMobile) return false
        if (imageProductMobile != other.imageProductMobile) return false
        if (tags != other.tags) return false
        if (modifiersGroups != other.modifiersGroups) return false
        // Compared in order, using the equals of each Slot. The ArrayList can still be changed
        // after construction, and doing so while the product sits in a hash set or serves as a map
        // key leaves it under a stale hash.
        if (slots != other.slots) return false
        if (description != other.description) return false
        if (weight.compareTo(other.weight) != 0) return false
        if (groupID != other.groupID) return false
        if (removableIngredients != other.removableIngredients) return false
        if (descriptionType != other.descriptionType) return false
        if (ingredientsSet != other.ingredientsSet) return false
        // Here calcMinPriceModified is a non-null Double, so it uses compareTo like the other
        // prices rather than a nullable comparison.
        if (calcMinPriceModified.compareTo(other.calcMinPriceModified) != 0) return false

        // Reached only when all twenty-nine properties matched.
        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier fold and the same property order as equals. If id hashed to
        // 1 and name to 2, the result after the next line would be 31 * 1 + 2 = 33.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + apiType.hashCode()
        // Booleans add 1231 for true and 1237 for false.
        result = 31 * result + active.hashCode()
        result = 31 * result + inStopList.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + priceModified.hashCode()
        result = 31 * result + priceInPoints.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + (macros?.hashCode() ?: 0)
        // Both a null maxInCart and a maxInCart of 0 add 0 here.
        result = 31 * result + (maxInCart ?: 0)
        result = 31 * result + (stickers?.hashCode() ?: 0)
        // A null map adds 0, and an empty map also hashes to 0. So null and empty options collide
        // in the hash, while equals still separates them.
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + imageNormal.hashCode()
        result = 31 * result + imageSmall.hashCode()
        result = 31 * result + imageThumbnail.hashCode()
        // The combine and mobile images are non-null in this class, so they are hashed directly
        // with no null fallback.
        result = 31 * result + imageCombine.hashCode()
        result = 31 * result + imageCombineMobile.hashCode()
        result = 31 * result + imageProductMobile.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (modifiersGroups?.hashCode() ?: 0)
        // The slots hash depends on element order, matching the positional list equality in
        // equals.
        result = 31 * result + slots.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + weight.hashCode()
        result = 31 * result + groupID.hashCode()
        result = 31 * result + removableIngredients.hashCode()
        result = 31 * result + (descriptionType ?: 0)
        result = 31 * result + (ingredientsSet?.hashCode() ?: 0)
        // Bit-pattern hash of a non-null Double, consistent with the compareTo check in equals.
        result = 31 * result + calcMinPriceModified.hashCode()
        return result
    }

    override fun toString(): String {
        // The output starts with "Slot(". The slots list and ingredientsSet print through their
        // elements' own toString, so nested products appear in full.
        return "Slot(" +
                "id=$id, " +
                "name=$name, " +
                "apiType=$apiType, " +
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
                "slots=$slots, " +
                "description=$description, " +
                "weight=$weight, " +
                "groupID=$groupID, " +
                "removableIngredients=$removableIngredients, " +
                "descriptionType=$descriptionType, " +
                "ingredientsSet=$ingredientsSet, " +
                "calcMinPriceModified=$calcMinPriceModified)"
    }


}
