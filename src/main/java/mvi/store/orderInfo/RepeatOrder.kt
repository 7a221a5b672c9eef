/*
 * Intent to repeat a past order, identified by its id.
 */
package mvi.store.orderInfo

data class RepeatOrder(
    val orderId: String
) : OrderDetailsStore.Intent
