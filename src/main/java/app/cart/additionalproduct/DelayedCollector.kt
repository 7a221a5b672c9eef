package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.CartStore

/**
 * Hands each add-on count request, once it passed the 300 ms step, to the cart store.
 */
internal class DelayedCollector(
    private val component: DefaultAdditionalProductComponent,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        component.cartStore.process(value as CartStore.Intent)
    }
}
