/*
 * Product choice for one lunch slot: getProducts exposes the slot's LunchSlotModel as observable
 * state, selectProduct takes the chosen SlotProduct, and onDismiss closes the choice.
 */
package arora.multiplatform.components.application.menu.productDetails.lunch

import app.lunch.LunchSlotModel
import app.lunch.SlotProduct
import data.store.StateHolder

interface LunchSlotProductsSelectComponent {
    fun getProducts() : StateHolder<LunchSlotModel>
    fun selectProduct(product: SlotProduct)

    fun onDismiss()
}
