package arora.multiplatform.components.application.order.createOrder.orderButton

import Id.J
import data.store.StateHolder

/**
 * getPrice returns a value, not observable state.
 */
interface OrderButtonComponent{
    fun getPrice() : J<*>
    fun onClick2()

    fun profileState() : StateHolder<*>
}
