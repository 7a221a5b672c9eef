/*
 * Holds the shown section content: the titles, the product list and a loading flag. withProducts
 * copies the other fields around a new list. hashCode combines the same four fields that the
 * generated equals compares, so equal states hash alike.
 */
package arora.multiplatform.components.application.cart.additionalProduct

import app.cart.additionalproduct.AdditionalProduct

data class ShowState(
    val chooseButton: String,
    val sectionTitle: String,
    val products: List<AdditionalProduct>,
    val loading: Boolean
) : AdditionalProductComponent.Model {
    override val data: ShowState
        get() = this
    
    fun withProducts(products: ArrayList<AdditionalProduct>): ShowState {
        return ShowState(
            chooseButton = chooseButton,
            sectionTitle = sectionTitle,
            products = products,
            loading = loading
        )
    }

    /**
     * Starts from loading and multiplies by 31 before adding each next field.
     */
    override fun hashCode(): Int {
        var result = loading.hashCode()
        result = result * 31 + products.hashCode()
        result = result * 31 + chooseButton.hashCode()
        return result * 31 + sectionTitle.hashCode()
    }

    override fun toString(): String =
        "Show(loading=$loading, products=$products, chooseButton=$chooseButton, sectionTitle=$sectionTitle)"
}
