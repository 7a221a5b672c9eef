package app.order.customer

import kotlinx.coroutines.CoroutineScope
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl

/**
 * Sends the request as an intent, suspending until the store's intent stream takes it.
 */
internal class OrderCustomerSyncLambda(val orderCustomer:OrderCustomerStoreImpl, val request : ScreenState):suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        orderCustomer._intents.emit(request)

    }
}
