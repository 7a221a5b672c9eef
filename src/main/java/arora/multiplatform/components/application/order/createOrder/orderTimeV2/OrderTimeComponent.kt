/*
 * Order time selection: selectTime takes a TimeVariant, and state exposes the OrderTimeModel. Two
 * Decompose child slots host the pickers: an OrderTimeSelectComponent keyed by RangeConfig and a
 * TimeSelectComponentImpl keyed by DefaultConfig. onConfirm and onSlotDismiss are the confirm and
 * dismiss callbacks.
 */
package arora.multiplatform.components.application.order.createOrder.orderTimeV2

import data.store.StateHolder
import app.order.time.TimeVariant
import app.order.time.DefaultConfig
import app.order.time.OrderTimeModel
import app.order.time.RangeConfig
import app.ordertime.OrderTimeSelectComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import registration.TimeSelectComponentImpl

interface OrderTimeComponent {


    fun selectTime(variant : TimeVariant)

    fun onConfirm()
    fun onSlotDismiss()

    fun getTimeSlots() : Value<ChildSlot<RangeConfig, OrderTimeSelectComponent>>
    fun getSelectedTime() : Value<ChildSlot<DefaultConfig, TimeSelectComponentImpl>>

    val state: StateHolder<OrderTimeModel>
}
