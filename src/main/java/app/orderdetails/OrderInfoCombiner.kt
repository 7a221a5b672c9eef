/*
 * Maps each pair of order details state and client state to what the last-order card shows. Loaded
 * order data becomes an OrderInfoModel, and every other order state becomes OrderInfoEmpty. It is
 * the transform given to combine in CollectOrderInfoFlows, so it runs again whenever either store
 * emits.
 */
package app.orderdetails

import app.badge.OrderStatusBadge
import app.order3.toBadgeType
import app.orderstatus.isFinalStatus
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateError
import mvi.store.clientState.Idle
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.Loading
import mvi.store.orderInfo.CloseIntent
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.OrderDetailsData
import mvi.store.orderInfo.OrderDetailsEmpty
import mvi.store.orderInfo.OrderDetailsError
import mvi.store.orderInfo.OrderDetailsLoading
import mvi.store.orderInfo.OrderDetailsNotFound

internal class OrderInfoCombiner(
    private val component: LastOrderComponentImpl,
) : suspend (OrderDetailsStore.State, ClientStateStore.State) -> OrderInfoState {
    override suspend fun invoke(orderState: OrderDetailsStore.State, clientState: ClientStateStore.State): OrderInfoState {
        println("orderInfoStore start listening " + orderState)
        return when (orderState) {
            is OrderDetailsData -> {
                println("is final status " + orderState.orderInfo.status.isFinalStatus)
                val order = orderState.orderInfo
                // A final status closes the details store, but the model is still built from this
                // state, so the card shows the final order once more.
                if (order.status.isFinalStatus) {
                    component.orderDetailsStore.value.dispatch(CloseIntent, component.scope)
                }
                // The wait is averageTimeSec plus delayTimeSec in whole minutes, rounded down by
                // integer division: 600 and 150 seconds give 12. Any client state other than data
                // gives 0.
                val etaMinutes = when (clientState) {
                    is ClientStateData -> (clientState.clientState.averageTimeSec + clientState.clientState.delayTimeSec) / 60
                    is ClientStateError, Idle.IDLE, Loading.LOADING -> 0
                    else -> 0
                }

                OrderInfoModel(
                    orderId = order.id,
                    status = order.status,
                    orderNumber = order.orderNumber,
                    orderTime = orderState.orderTime,
                    orderStatus = OrderStatusBadge(
                        order.status.toBadgeType(),
                        order.statusTitle ?: component.localization.value.translations.orderStatus.format(order.status),
                    ),
                    deliveryTimeTitle = component.localization.value.translations.orderCard.orderWaitingTime,
                    deliveryTime = if (etaMinutes>0) component.localization.value.translations.orderCard.time.replace("%TIME",etaMinutes.toString()) else null,
                    detailButtonText = component.localization.value.translations.lastOrder.detailedOrderButton,
                )
            }
            is OrderDetailsError, OrderDetailsEmpty, OrderDetailsLoading, OrderDetailsNotFound -> OrderInfoEmpty
        }
    }
}
