package app.order.time

import app.clipboard.ClipboardCopyTool
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.order.orderTime.AsapUnavailable
import mvi.store.order.orderTime.OrderTimeStore
import mvi.store.order.orderTime.RestaurantNotWorking
import mvi.store.order.orderTime.ScheduledUnavailable
import mvi.store.order.orderTime.TimeUnavailable

/**
 * Turns each one-off store effect into a user-facing message; the when has no else, so every
 * effect type must be listed here.
 */
object EffectHandler : FlowCollector<OrderTimeStore.Effect> {
    override suspend fun emit(value: OrderTimeStore.Effect) {
        when (value) {
            AsapUnavailable -> ClipboardCopyTool.show("Заказ \"Как можно скорее\" недоступен")
            ScheduledUnavailable -> ClipboardCopyTool.show("Заказ ко времени недоступен")
            RestaurantNotWorking -> ClipboardCopyTool.show("В данный момент ресторан не работает")
            TimeUnavailable -> ClipboardCopyTool.show("Указанное время более недоступно. Выберите другое время")
        }
    }
}
