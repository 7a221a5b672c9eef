/*
 * Sends an add-product intent on the component's events that asks for one more unit than the
 * product's current count.
 */
package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import mvi.store.cart.AddProductIntent

internal class CartCountUpdater(
    private val component: DefaultAdditionalProductComponent,
    private val product: AdditionalProduct,
) {
    /**
     * A product with count 2 emits an intent with count 3.
     */
    suspend operator fun invoke() {
        component.events.emit(
            AddProductIntent(
                productId = product.id,
                count = product.count + 1,
                firstAddType = 1
            )
        )
    }
}
