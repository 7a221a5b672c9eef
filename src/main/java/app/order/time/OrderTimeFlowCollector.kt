package app.order.time

import configuration.Configuration2
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientStateData
import mvi.store.order.orderTime.OrderTimeStoreImpl
import mvi.store.order.orderTime.toOrderTimeState

/**
 * The order time store's client state pipeline: kind 0 passes on only loaded client states; kind 1
 * checks the chosen time against the server's schedule (ServerTimeHandler, which resets it and
 * reports the effect) and passes on the order time state.
 */
class OrderTimeFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val store: OrderTimeStoreImpl,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is ClientStateData) return
        if (kind == 0) return downstream.emit(value)
        val limitOrderPeriod = value.clientState.limitOrderPeriod
        if (limitOrderPeriod != null) {
            if (value.clientState.stateOrderData.isDeliverRightNow) store.clientChannelFlow.updateOrderTimeAvailability(limitOrderPeriod)
            else store.clientChannelFlow.processTimeChange(value, limitOrderPeriod)
        }
        downstream.emit(value.toOrderTimeState((store.configurationProvider.config.value as? Configuration2)?.delivery))
    }
}
