package arora.multiplatform.components.application.menu.productDetails.lunch

import app.lunch.SlotProduct2
import data.store.StateHolder

/**
 * Exposes the products for one lunch slot and receives the user's choice.
 */
interface LunchSlotProductsSelectComponent {
    fun getProducts() : StateHolder
    fun selectProduct(product: SlotProduct2)

    fun onDismiss()
}
