package mvi.store.order.deliveryPriceStore

import app.order3.FulfillmentType
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore

/**
 * The client state's delivery payment info as the delivery price: an order below its minimum sum
 * (unless the minimum is cancelled) is [MinOrderSumError], a free delivery [FreeDeliveryState],
 * else [PaidDelivery] with what is left to free delivery. Orders that are not delivered pay no
 * delivery.
 */
fun ClientStateStore.State.toDeliveryPriceState(): DeliveryPriceStore.State {
    if (this !is ClientStateData) return Loading
    if (clientState.orderType != FulfillmentType.DELIVERY) return FreeDeliveryState
    val info = clientState.deliveryPaymentInfo
    // the goods' sum (the final price holds the delivery and the services too)
    val sum = clientState.cart.toPayWithMoney.amount
    if (!info.cancelMinCost && sum < info.modifiedMinSum) return MinOrderSumError(info.modifiedMinSum, info.modifiedMinSum - sum)
    if (info.freeDelivery) return FreeDeliveryState
    return PaidDelivery(
        deliveryPrice = info.modifiedDeliveryCost,
        needToFreeDelivery = info.needForFreeDelivery,
        freeDeliveryFrom = info.needForFreeDelivery?.let { sum + it },
    )
}
