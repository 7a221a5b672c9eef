package app.order.customer

import kotlinx.coroutines.CoroutineScope
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl

internal class OrderCustomerStateLambda(val orderCustomer:OrderCustomerStoreImpl):suspend (CoroutineScope) -> Unit
{
    // Collects the client state for as long as the scope lives; never returns normally.
    override suspend fun invoke(scope: CoroutineScope) {
        // The collector runs for each emitted client state until the surrounding scope is
        // cancelled.
        orderCustomer.clientStateStore.state.collect(OrderCustomerStateAction(orderCustomer))
    }
}
