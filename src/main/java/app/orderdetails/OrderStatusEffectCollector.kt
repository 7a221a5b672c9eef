/*
 * Handles order status effects. On ScreenState.Ready it dispatches StartIntent to the component's
 * order details store within the component's scope. Any other effect matches no branch and does
 * nothing.
 */
package app.orderdetails

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.StartIntent
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.store.orderInfo.orderStatus.ScreenState

internal class OrderStatusEffectCollector(
    private val component: LastOrderComponentImpl,
) : FlowCollector<OrderStatusStore.Effect> {

    override suspend fun emit(value: OrderStatusStore.Effect) {
        when (value) {
            ScreenState.Ready -> component.orderDetailsStore.value.dispatch(
                intent = StartIntent,
                coroutineScope = component.scope
            )
        }
    }

}
