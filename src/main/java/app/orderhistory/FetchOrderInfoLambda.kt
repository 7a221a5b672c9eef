/*
 * Exposes the order-info repository refresh as a suspending callable.
 */
package app.orderhistory

import mvi.store.orderInfo.orderHistory.OrderHistoryStoreImpl

internal class FetchOrderInfoLambda(private val orderHistoryStore: OrderHistoryStoreImpl) {

    suspend operator fun invoke() = orderHistoryStore.orderInfoRepository.updateOrderInfo()
}
