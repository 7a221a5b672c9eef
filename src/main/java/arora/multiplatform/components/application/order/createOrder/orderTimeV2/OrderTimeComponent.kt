package arora.multiplatform.components.application.order.createOrder.orderTimeV2

import data.store.StateHolder
import app.order.time.TimeVariant

/**
 * The choice is kept by selectTime and applied on onConfirm.
 */
interface OrderTimeComponent {


    fun selectTime(variant : TimeVariant)

    fun onConfirm()
    fun onBack()

    fun getTimeSlots() : StateHolder
    fun getSelectedTime() : StateHolder

    fun profileState() : StateHolder
}
