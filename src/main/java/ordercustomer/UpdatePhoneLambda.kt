package ordercustomer

import mvi.store.clientState.UpdateConsumerInfo
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl

/**
 * Saves the customer fields with the edited phone into the client state's order data.
 */
internal class UpdatePhoneLambda(val store: OrderCustomerStoreImpl, val state: OrderCustomerState) {
    fun run() {
        store.clientStateStore.dispatch(UpdateConsumerInfo(state.name, state.phone, state.email))
    }
}
