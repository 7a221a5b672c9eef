/*
 * A loaded order plus its creation time already formatted; toString prints it as Data.
 */
package mvi.store.orderInfo

import app.order2.OrderInfo

data class OrderDetailsData(
    val orderInfo: OrderInfo,
    val orderTime: String
) : OrderDetailsStore.State {
    override fun toString(): String = "Data(orderInfo=$orderInfo, orderTime=$orderTime)"
}
