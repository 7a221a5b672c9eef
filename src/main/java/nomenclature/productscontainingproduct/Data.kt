/*
 * A loaded RecipeStatus variant that carries a product list plus title and button label text.
 */
package nomenclature.productscontainingproduct

data class Data(
    val products: ArrayList<ProductContainingProduct>,
    val title: String,
    val buttonLabel: String,
) : RecipeStatus()
