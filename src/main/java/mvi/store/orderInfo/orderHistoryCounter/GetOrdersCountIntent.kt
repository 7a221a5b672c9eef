/*
 * Intent asking the counter store to reload the count inside the coroutine scope the caller
 * supplies.
 */
package mvi.store.orderInfo.orderHistoryCounter

import kotlinx.coroutines.CoroutineScope

data class GetOrdersCountIntent(
    val coroutineScope: CoroutineScope,
) : OrderHistoryCounterStore.Intent {
    override fun toString(): String = "GetOrdersCount(coroutineScope=$coroutineScope)"
}
