package ordercustomer

import mvi.store.clientState.UpdateConsumerInfo
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl

/**
 * Saves the customer fields with the edited name into the client state's order data.
 */
internal class UpdateNameLambda(val store: OrderCustomerStoreImpl, val state: OrderCustomerState) {
    fun run() {
        store.clientStateStore.dispatch(UpdateConsumerInfo(state.name, state.phone, state.email))
    }
}
