/*
 * Holds an immutable snapshot of a configurable product: its identity, price, image, modifier
 * groups, nutrition data and current count. Properties with defaults are optional and null when
 * absent. Equality, hashing and copy come from the data class.
 */
package unnamed

import app.nutrition.NutritionInfo
import model.modifier.UIModifiersGroup

data class ConstructorProduct2(

    val id: String,

    val name: String,

    val composition: String?,

    val price: Double,

    val quantity: String,

    val maxInCart: Int? = null,

    val groupId: String,

    val image: String,

    val canReName: Boolean,

    val maxCountModifiers: Int? = null,

    val options: Map<Long, String>? = null,

    val modifiersGroups : List<UIModifiersGroup>,

    val stickers: List<StickerInfo>? = null,

    val noOrderTypeReasonText: String? = null,

    val count: Int,

    val macros: NutritionInfo? = null,

    val selectedRemovableIngredients: List<Long>? = null,
) {

    /**
     * Prints the label ConstructorProduct rather than the class name. It lists every constructor
     * property in declaration order.
     */
    override fun toString(): String =
        "ConstructorProduct(id=$id, name=$name, composition=$composition, price=$price, quantity=$quantity" +
            ", maxInCart=$maxInCart, groupId=$groupId, image=$image, canReName=$canReName" +
            ", maxCountModifiers=$maxCountModifiers, options=$options, modifiersGroups=$modifiersGroups" +
            ", stickers=$stickers, noOrderTypeReasonText=$noOrderTypeReasonText, count=$count, macros=$macros" +
            ", selectedRemovableIngredients=$selectedRemovableIngredients)"
}
