package app.orderdetails

import core.eventbus.orderCreated.OrderCreatedEventBus
import core.eventbus.orderCreated.OrderResult
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.StartIntent

/**
 * A sent order becomes the last order: its details are loaded again. A failed send changes nothing.
 */
internal class OrderCreatedCollector(
    private val component: LastOrderComponentImpl,
) : FlowCollector<OrderCreatedEventBus.OrderResult?> {
    override suspend fun emit(value: OrderCreatedEventBus.OrderResult?) {
        if (value == OrderResult.Completed) {
            component.orderDetailsStore.value.dispatch(StartIntent, component.scope)
        }
    }
}
