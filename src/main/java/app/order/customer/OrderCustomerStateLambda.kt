package app.order.customer

import basestore.SuccessState
import mvi.store.clientState.ClientStateData
import kotlinx.coroutines.flow.update
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl

internal class OrderCustomerStateLambda(val store: OrderCustomerStoreImpl) {
    // Collects the client state for as long as the scope lives; never returns normally.
    suspend fun run() {
        // The collector runs for each emitted client state until the surrounding scope is
        // cancelled: a field still blank in the loaded state takes the value saved in the order data.
        store.clientStateStore.state.collect { clientState ->
            if (clientState !is ClientStateData) return@collect
            val orderData = clientState.clientState.stateOrderData
            store.mutableState.update { current ->
                val data = current.successOrNull()?.data ?: return@update current
                SuccessState(
                    data.copy(
                        name = data.name.ifBlank { orderData.name },
                        email = data.email.ifBlank { orderData.email },
                        phone = data.phone.ifBlank { orderData.phone },
                    )
                )
            }
        }
    }
}
