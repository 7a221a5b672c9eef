package arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice

import data.store.StateHolder

/**
 * Delivery price together with a separate state object and a details action.
 */
interface OrderDeliveryPriceComponent {
    fun getPrice() : StateHolder<*>

    fun onConfirm()

    fun onDetailsClick()
    fun getState7(): StateHolder<*>
}
