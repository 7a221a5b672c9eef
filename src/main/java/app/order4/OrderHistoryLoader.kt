package app.order4

import app.cabinet.address.StateCollector
import mvi.store.orderInfo.orderHistory.GetOrderHistory

suspend fun OrderHistoryListComponentImpl.OrderHistoryLoader() {

    // Dispatches the request before collecting, so the collector sees loading and result states as
    // they arrive.
    orderHistoryStore.value.dispatch(GetOrderHistory())

    // Never returns while the state flow is active; every state emission maps to one handler.
    orderHistoryStore.value.state.collect(
       StateCollector { orderHistorySlice ->
           when (orderHistorySlice.orderHistoryState) {
               is OrderHistoryState.IsLoading -> {

                   HandleIsLoading()
               }

               is OrderHistoryState.OrderHistoryList -> {
                   HandleOrderHistoryList(orderHistorySlice.orderHistoryState.orderInfo)
               }

               is OrderError -> {


                   // Error text is passed as given by the store.
                   HandleError(orderHistorySlice.orderHistoryState.errorMsg)


               }
           }

       }
    )

}
