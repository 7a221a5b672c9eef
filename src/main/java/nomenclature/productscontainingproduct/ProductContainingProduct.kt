/*
 * Plain value holder for one listed product, with its price and image kept as strings.
 */
package nomenclature.productscontainingproduct

data class ProductContainingProduct(
    val id: String,
    val name: String,
    val apiType: Int,
    val image: String,
    val price: String,
)
