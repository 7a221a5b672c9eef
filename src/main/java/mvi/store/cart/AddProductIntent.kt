/*
 * An intent asking the cart store to add a product, with its option, modifier counts, quantity,
 * confirmation flag, custom name and first add type.
 */
package mvi.store.cart

data class AddProductIntent(
    val productId: String,
    val optionId: String? = null,
    val modifiers: Map<String, Int>? = null,
    val count: Int,
    val confirmed: Boolean = false,
    val customName: String = "",
    val firstAddType: Int? = null
) : CartStore.Intent {
    override fun toString() =
        "AddProduct(productId=$productId, optionId=$optionId, modifiers=$modifiers, count=$count, confirmed=$confirmed, customName=$customName, firstAddType=$firstAddType)"
}
