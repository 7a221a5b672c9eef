package app.orderdetails

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.store.orderInfo.orderStatus.ScreenState

internal class OrderStatusEffectCollector(
    private val component: LastOrderComponentImpl,
) : FlowCollector<OrderStatusStore.Effect> {

    override suspend fun emit(value: OrderStatusStore.Effect) {
        when (value) {
            // A Ready effect from the order status store triggers an order details refresh,
            // dispatched on this component's scope.
            ScreenState.Ready -> component.orderDetailsStore.dispatch(
                intent = OrderDetailsStore.Intent.Refresh,
                scope = component.scope
            )
        }
    }

}
