/*
 * Forwards every state of the order status store to OrderStatusStateCollector, suspending until
 * cancelled.
 */
package app.orderdetails

internal class CollectOrderStatusState(private val component: LastOrderComponentImpl) {
    suspend fun run() {
        component.orderStatusStore.value.state.collect(
            OrderStatusStateCollector(component),
        )
    }
}
