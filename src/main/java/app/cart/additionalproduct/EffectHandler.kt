package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import clipboard.CopyEventType
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.AddToCartAdditionalProductError
import mvi.store.cart.CartStore
import mvi.store.cart.additionalProduct.AdditionalProductStore

/**
 * Shows the cart's refusal of an add-on change and loads the add-ons again, so the counts set
 * ahead of the cart's answer go back to what the cart holds.
 */
internal class EffectHandler(
    private val component: DefaultAdditionalProductComponent,
) : FlowCollector<CartStore.Effect> {
    override suspend fun emit(value: CartStore.Effect) {
        if (value is AddToCartAdditionalProductError) {
            ClipboardCopyTool.copy(CopyEvent(value.message, CopyEventType.ERROR))
            (component.dependencyLazy.value as AdditionalProductStore).loadProducts()
        }
    }
}
