package core.eventbus.orderCreated

/**
 * Outcome of sending an order, published on the [OrderCreatedEventBus].
 */
sealed interface OrderResult : OrderCreatedEventBus.OrderResult {
    data object Completed : OrderResult

    data object Failed : OrderResult
}
