package core.eventbus.orderCreated

import kotlinx.coroutines.flow.MutableSharedFlow

/** The bus on which the order sending publishes whether the order went through. */
class OrderCreatedEventBusImpl : OrderCreatedEventBus {
    override val events = MutableSharedFlow<OrderCreatedEventBus.OrderResult?>()

    override suspend fun publish(orderResult: OrderCreatedEventBus.OrderResult?) {
        events.emit(orderResult)
    }
}
