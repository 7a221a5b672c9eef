/*
 * Turns the results of a repeat-order request into clipboard copy events. A failed repeat copies
 * the error's own message, and a successful one copies a fixed success message.
 */
package app.order4

import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.RepeatOrderError
import mvi.store.orderInfo.RepeatOrderSuccess

object OrderEffectCollector : FlowCollector<OrderDetailsStore.Effect> {
    /**
     * Each effect is handled on its own, and this object keeps no state between calls.
     */
    override suspend fun emit(value: OrderDetailsStore.Effect) {
        when (value) {
            is RepeatOrderError -> {

                ClipboardCopyTool.copy(CopyEvent(value.message))
            }

            RepeatOrderSuccess -> {
                ClipboardCopyTool.copy(CopyEvent("Заказ успешно повторен"))
            }
        }
    }
}
