/*
 * Receives the combined order info, asks the status store to track the id of each loaded order,
 * and publishes the value as the screen model.
 */
package app.orderdetails

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.orderStatus.StartTrackingStatusIntent

internal class OrderStatusCollector(private val component: LastOrderComponentImpl) : FlowCollector<OrderInfoState> {
    override suspend fun emit(value: OrderInfoState) {
        if (value is OrderInfoModel) {
            component.orderStatusStore.value.dispatch(
                StartTrackingStatusIntent(value.orderId, coroutineScope = component.scope),
            )
        }
        // Equal values are skipped, so modelState changes only on a real difference, while
        // tracking is still dispatched for every model.
        if (value != component.modelState.value) {
            component.modelState.update { value }
        }
    }
}
