/*
 * Sends an update intent carrying a given count for an additional product through the component's
 * events flow.
 */
package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import mvi.store.cart.UpdateAdditionalProductIntent

internal class CartItemAddRequester(
    private val component: DefaultAdditionalProductComponent,
    private val productId: String?,
    private val product: AdditionalProduct,
    private val count: Int,
) {

    /**
     * A non-null productId takes precedence, and product.id is only the fallback.
     */
    suspend operator fun invoke() {
        component.events.emit(
            UpdateAdditionalProductIntent(
                productId = productId ?: product.id,
                count = count
            )
        )
    }
}
