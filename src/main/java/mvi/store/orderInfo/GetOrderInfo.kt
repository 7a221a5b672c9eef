/*
 * Intent asking the store to load one order by its id.
 */
package mvi.store.orderInfo

data class GetOrderInfo(
    val orderId: String
): OrderDetailsStore.Intent
