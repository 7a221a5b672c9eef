package updates

import app.cart.additionalproduct.AdditionalProduct
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent

/**
 * Puts the product back at its place with one more in the count and its count label, ahead of
 * the cart's answer. (Branch 1 of the merged lambda app.compose.content.ComposeLambdaDispatcher,
 * which stays listed.)
 */
class ProductListUpdate(
    private val products: List<AdditionalProduct>,
    private val product: AdditionalProduct,
    private val component: DefaultAdditionalProductComponent,
) : (AdditionalProductComponent.Model) -> AdditionalProductComponent.Model {
    override fun invoke(model: AdditionalProductComponent.Model): AdditionalProductComponent.Model {
        val list = products.toMutableList()
        val index = list.indexOfFirst { it.id == product.id }
        val count = product.count + 1
        list.removeAt(index)
        list.add(index, product.copy(count = count, countString = component.localization.translations.cart.formatCount(count)))
        return model.data.withProducts(ArrayList(list))
    }
}
