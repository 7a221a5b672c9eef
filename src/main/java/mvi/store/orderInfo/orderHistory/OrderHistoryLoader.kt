/*
 * Fetches the order history on the IO dispatcher and publishes the result to the store's state. An
 * ErrorResult becomes ErrorState with its message and code, and a SuccessResult becomes
 * LoadedOrderHistory with its data.
 */
package mvi.store.orderInfo.orderHistory

import app.orderhistory.FetchOrderInfoLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

class OrderHistoryLoader(private val store: OrderHistoryStoreImpl) {

    suspend fun load() {

        // Only the fetch runs on the IO dispatcher; withContext then returns to the caller's
        // context, so the state writes below run there.
        val orderHistoryResult = withContext(Dispatchers.IO) {
            FetchOrderInfoLambda(store)()
        }

        val newState = when (orderHistoryResult) {
            is ErrorResult -> {
                ErrorState(orderHistoryResult.message, orderHistoryResult.code)
            }

            is SuccessResult -> {
                val orderHistory = orderHistoryResult.data
                LoadedOrderHistory(orderHistory)
            }
        }

        store.mutableState.update { LoadingState }
        store.mutableState.update { newState }
    }


}
