package app.order.customer

import kotlinx.coroutines.flow.drop
import mvi.store.order.orderCustomer.OrderCustomerIntent
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl

/**
 * Loads the fields again whenever the user signs in or out after the store started.
 */
internal class OrderCustomerSyncLambda(val store: OrderCustomerStoreImpl) {
    suspend fun run() {
        store.cabinetStore.state.drop(1).collect {
            store.dispatch(OrderCustomerIntent)
        }
    }
}
