/*
 * Combines the order details and client state streams through OrderInfoCombiner and hands every
 * result to OrderStatusCollector, suspending until cancelled.
 */
package app.orderdetails

import kotlinx.coroutines.flow.combine

internal class CollectOrderInfoFlows(private val component: LastOrderComponentImpl) {
    suspend fun run() {
        combine( //Start listening order info
            component.orderDetailsStore.value.state,
            component.clientState.value.state,
            OrderInfoCombiner(component),
        ).collect(OrderStatusCollector(component))
    }
}
