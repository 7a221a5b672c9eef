/*
 * Broadcasts nullable order results through a shared flow; publish is a suspend function.
 */
package core.eventbus.orderCreated

import kotlinx.coroutines.flow.MutableSharedFlow

interface OrderCreatedEventBus{

    val events: MutableSharedFlow<OrderResult?>

    suspend fun publish(orderResult: OrderResult?)

    interface OrderResult
}
