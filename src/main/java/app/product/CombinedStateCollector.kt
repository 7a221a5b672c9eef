/*
 * Combines the product and cabinet store states through ProductStateMapper and writes each mapped
 * result into the component's state holder.
 */
package app.product

import kotlinx.coroutines.flow.combine

class CombinedStateCollector(
    private val component: ProductDetailsComponent,
) {
    suspend fun collect() {
        component.productStore.state.combine(component.cabinetStore.state, ProductStateMapper(component)::map)
            .collect { component.stateHolder.value = it }
    }
}
