/*
 * Holds one present for display; isAdded is true when the cart already holds that product.
 */
package app.birthday.gift

data class GiftProduct(
    val id: String,
    val name: String,
    val image: String?,
    val composition: String?,
    val isAdded: Boolean
) {
    override fun toString(): String =
        "Product(id=$id, name=$name, image=$image, composition=$composition, isAdded=$isAdded)"
}
