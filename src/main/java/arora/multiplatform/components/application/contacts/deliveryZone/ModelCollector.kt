/*
 * Receives each mapped delivery zone model and stores it in the component's modelState only when
 * it is not equal to the current value, so unchanged store states cause no update.
 */
package arora.multiplatform.components.application.contacts.deliveryZone

import kotlinx.coroutines.flow.FlowCollector

internal class ModelCollector(
    private val component: DeliveryZoneComponentImpl
) : FlowCollector<DeliveryZoneComponent.Model> {
    override suspend fun emit(value: DeliveryZoneComponent.Model) {
        if (value != component.modelState.value) {
            component.modelState.value = value
        }
    }
}
