/*
 * Loads the order history and maps each store state to a handler on the component.
 */
package app.order4

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.orderInfo.orderHistory.ErrorState
import mvi.store.orderInfo.orderHistory.GetOrderHistory
import mvi.store.orderInfo.orderHistory.Initial
import mvi.store.orderInfo.orderHistory.LoadedOrderHistory
import mvi.store.orderInfo.orderHistory.LoadingState

suspend fun OrderHistoryListComponentImpl.OrderHistoryLoader() {

    // Dispatches the request first, then suspends collecting states for as long as the launching
    // coroutine lives.
    orderHistoryStore.value.dispatch(GetOrderHistory())

    orderHistoryStore.value.state.collect(
       FlowCollector { orderHistoryState ->
           when (orderHistoryState) {
               // Initial is ignored, so nothing changes until loading begins.
               Initial -> {}

               LoadingState -> {

                   HandleIsLoading()
               }

               is LoadedOrderHistory -> {
                   HandleOrderHistoryList(orderHistoryState.orderHistory)
               }

               is ErrorState -> {


                   HandleError(orderHistoryState.message, orderHistoryState.code)


               }
           }

       }
    )

}
