/*
 * Starts the order details store in the component's scope, then handles order-created events with
 * OrderCreatedCollector until cancelled.
 */
package app.orderdetails

import mvi.store.orderInfo.StartIntent

internal class OrderCreatedListener(private val component: LastOrderComponentImpl) {
    suspend fun run() {
        component.orderDetailsStore.value.dispatch(StartIntent, component.scope)

        component.orderCreatedBus.value.events
            .collect(OrderCreatedCollector(component))
    }
}
