/*
 * Starts the product load, then merges the product store's state with the client state through the
 * mapper and collects each result.
 */
package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductStateCollector
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductStateMapper
import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import kotlinx.coroutines.flow.combine
import mvi.store.cart.additionalProduct.AdditionalProductStore

internal class CombineStatesCollector(
    private val component: DefaultAdditionalProductComponent,
) {

    suspend operator fun invoke() {
        // The lazily provided dependency must be an AdditionalProductStore, or this cast throws.
        val store = component.dependencyLazy.value as AdditionalProductStore
        store.loadProducts()
        // combine emits nothing until both flows have emitted, then emits again whenever either
        // one changes, and collect suspends for as long as the flows run.
        combine(
            store.state,
            component.clientStateStore.state,
            AdditionalProductStateMapper(component)::map
        ).collect(AdditionalProductStateCollector(component))
    }
}
