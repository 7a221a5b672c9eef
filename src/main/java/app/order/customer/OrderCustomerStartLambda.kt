package app.order.customer

import kotlinx.coroutines.CoroutineScope
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl

/**
 * Suspends until the store's intent stream accepts the request; the scope argument is not used.
 */
internal class OrderCustomerStartLambda(val orderCustomer: OrderCustomerStoreImpl,val request: ScreenState):suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        orderCustomer._intents.emit(request)
    }
}
