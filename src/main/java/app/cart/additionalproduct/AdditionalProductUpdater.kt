/*
 * Builds a model transformer that swaps one product in the model's product list for a copy with a
 * new count, count text and in-cart flag.
 */
package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import java.util.ArrayList

internal class AdditionalProductUpdater(
    private val product: AdditionalProduct,
    private val nextCount: Int,
    private val countString: String?,
) : (AdditionalProductComponent.Model) -> AdditionalProductComponent.Model {

    override fun invoke(model: AdditionalProductComponent.Model): AdditionalProductComponent.Model {
        // The product must already be in the list, because a missing id gives -1 and removeAt then
        // throws; putting the copy back at the same index keeps the list order.
        val index = model.data.products.indexOfFirst { it.id == product.id }
        val newProducts = model.data.products.toMutableList()
        newProducts.removeAt(index)
        newProducts.add(index, product.copy(
            count = nextCount,
            countString = countString,
            inCart = nextCount > 0
        ))
        return model.data.withProducts(ArrayList(newProducts))
    }
}
