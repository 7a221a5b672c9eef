/*
 * Holds the display data for one additional product, including its price texts, cart count and
 * free-item counts.
 */
package app.cart.additionalproduct

data class AdditionalProduct(
    val id: String,
    val name: String,
    val price: String,
    val strikeThroughPrice: String?,
    val image: String,
    val count: Int,
    val countString: String?,
    val inCart: Boolean,
    val freeCount: Int,
    val moreFreeCountString: String?,
    val freeAddedCountString: String?,
)
