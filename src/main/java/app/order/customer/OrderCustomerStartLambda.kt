package app.order.customer

import app.auth4.Authorized
import app.auth4.Loading
import basestore.SuccessState
import mvi.store.clientState.ClientStateData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl
import ordercustomer.OrderCustomerState

/**
 * Loads the customer fields: the order data of the client state, with a blank field taken from the
 * signed-in user's profile.
 */
internal class OrderCustomerStartLambda(val store: OrderCustomerStoreImpl) {
    suspend fun run() {
        val auth = store.cabinetStore.state.first { it !is Loading }
        val profile = (auth as? Authorized)?.profileData
        val clientState = store.clientStateStore.state.first { it is ClientStateData } as ClientStateData
        val orderData = clientState.clientState.stateOrderData
        val loaded = OrderCustomerState(
            name = orderData.name.ifBlank { profile?.name.orEmpty() },
            email = orderData.email.ifBlank { profile?.email.orEmpty() },
            // The field takes the local digits: the profile's number without its country code.
            phone = orderData.phone.ifBlank { profile?.phone.orEmpty().removePrefix(store.phoneFormat.countryCodeDisplayValue) },
        )
        store.mutableState.update { SuccessState(loaded) }
    }
}
