/*
 * Emits a ModifiersGroupInvalid event carrying the given group's id on the component's event
 * channel.
 */
package app.product

import model.modifier.UIModifiersGroup

class ProductFlowCollector(
    private val component: ProductDetailsComponent,
    private val first: UIModifiersGroup,
) {
    suspend fun collect() {
        component.eventChannel.emit(ModifiersGroupInvalid(first.id))
    }
}
