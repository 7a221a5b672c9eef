/*
 * Delivery price section: getPrice returns a Decompose child slot that holds a
 * DeliveryPriceSlotChild while one is active, and getState exposes DeliveryPriceState. It also
 * offers confirm and details callbacks.
 */
package arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice

import app.delivery2.DeliveryPriceSlotChild
import app.delivery2.DeliveryPriceState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

interface OrderDeliveryPriceComponent {
    fun getPrice() : Value<ChildSlot<*, DeliveryPriceSlotChild>>

    fun onConfirm()

    fun onDetailsClick()
    fun getState(): Value<DeliveryPriceState>
}
