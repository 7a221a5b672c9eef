/*
 * Sends the order through the store's repository and routes the result either into an error state
 * or into further processing by the store.
 */
package mvi.store.order.sendOrder

import kotlinx.coroutines.flow.update
import result.ErrorResult
import result.SuccessResult

internal suspend fun sendOrderCoroutine(store: SendOrderStoreImpl) {
    val result = store.sendOrderRepository.sendOrder()
    when (result) {
        is ErrorResult -> {
            store.state.update { OrderCreatingErrorState(
                message = result.message
            ) }
        }
        is SuccessResult -> {
            // The status is recorded by the returned order id before processOrder runs on the same
            // data.
            store.orderInfoRepository.setOrderStatus(result.data.orderId)
            store.processOrder(result.data)
        }
    }
}
