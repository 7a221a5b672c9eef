/*
 * Holds one product's catalog fields as an immutable value, with equals, hashCode and copy built
 * from all thirteen constructor properties.
 */
package app.product

data class Product2(
    val id: String,
    val image: String,
    val price: Double,
    val isFavorite: Boolean,
    val name: String,
    val composition: String?,
    val weight: String?,
    val options: Map<*, *>?,
    val modifiers: List<*>?,
    val stickers: List<*>?,
    val noOrderTypeReasonText: String?,
    val count: Int,
    val productDescriptionType: RecipeType
) {

    /**
     * Prints under the name Product, not Product2, listing every property in declaration order.
     */
    override fun toString(): String =
        "Product(id=$id, image=$image, price=$price, isFavorite=$isFavorite, name=$name, " +
            "composition=$composition, weight=$weight, options=$options, modifiers=$modifiers, " +
            "stickers=$stickers, noOrderTypeReasonText=$noOrderTypeReasonText, count=$count, " +
            "productDescriptionType=$productDescriptionType)"
}
