/*
 * Immutable product entry for the favorites list, holding its price, cart quantity and flags.
 */
package app.favorites

data class Product(
    val id: String,
    val image: String,
    val title: String,
    val composition: String?,
    val price: Double,
    val priceString: String?,
    val quantity: Int,
    val apiType: Int,
    val customizable: Boolean,
    val removed: Boolean
) {
    companion object {
        /**
         * Returns a copy, so the original product is left unchanged.
         */
        fun withQuantity(product: Product, quantity: Int) = product.copy(quantity = quantity)
    }
}
