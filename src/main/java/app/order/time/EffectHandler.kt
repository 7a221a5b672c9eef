/*
 * Turns each order-time store effect into a user-facing message by wrapping a fixed text in a
 * CopyEvent and passing it to ClipboardCopyTool.copy. The component hands this object to the
 * store's effect flow as the collector.
 */
package app.order.time

import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.order.orderTime.AsapUnavailable
import mvi.store.order.orderTime.OrderTimeStore
import mvi.store.order.orderTime.RestaurantNotWorking
import mvi.store.order.orderTime.ScheduledUnavailable
import mvi.store.order.orderTime.TimeUnavailable

object EffectHandler : FlowCollector<OrderTimeStore.Effect> {
    override suspend fun emit(value: OrderTimeStore.Effect) {
        // Each of the four effect objects matched here maps to exactly one fixed text.
        when (value) {
            AsapUnavailable -> ClipboardCopyTool.copy(CopyEvent("Заказ \"Как можно скорее\" недоступен"))
            ScheduledUnavailable -> ClipboardCopyTool.copy(CopyEvent("Заказ ко времени недоступен"))
            RestaurantNotWorking -> ClipboardCopyTool.copy(CopyEvent("В данный момент ресторан не работает"))
            TimeUnavailable -> ClipboardCopyTool.copy(CopyEvent("Указанное время более недоступно. Выберите другое время"))
        }
    }
}
