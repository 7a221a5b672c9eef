package arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails

import data.store.StateHolder

/**
 * District delivery details with a close action.
 */
interface DistrictDeliveryInfoComponent {
    fun getState() : StateHolder<*>

    fun onClose()
}
