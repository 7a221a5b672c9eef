package app.order4

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.RepeatOrderError
import mvi.store.orderInfo.RepeatOrderSuccess

object OrderEffectCollector : FlowCollector<OrderDetailsStore.Effect> {
    override suspend fun emit(value: OrderDetailsStore.Effect) {
        when (value) {
            is RepeatOrderError -> {

                // Both outcomes are surfaced through the clipboard copy event, with the store's
                // message.
                copyToClipboard(CopyEvent(value.message))
            }

            // Success carries no payload, so it is matched as a single object, not by type.
            RepeatOrderSuccess -> {
                copyToClipboard(CopyEvent("Заказ успшено повторен"))
            }
        }
    }
}
