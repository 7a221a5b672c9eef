/*
 * Applies a delivery address request to the client state. If the order is not yet a delivery
 * order, it first switches the order type and fetches the delivery state. Then it runs
 * LoadByRequest with the address. Both network steps run on the IO dispatcher, and a success
 * triggers a state refresh.
 */
package mvi.store.clientState

import app.delivery.address.ClientStateDeliveryAddress
import clientstate.update.FetchDeliveryState
import clientstate.update.LoadByRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.order3.FulfillmentType
import result.ErrorResult
import result.SuccessResult

class SetDeliveryAddressAction(
    private val store: ClientStateStoreImpl,
    private val addressRequest: ClientStateDeliveryAddress
) {
    suspend operator fun invoke() {
        val state = store.state.value
        // The switch only happens when the current state is ClientStateData, so from any other
        // state the address is sent without changing the order type.
        if (state is ClientStateData && state.clientState.orderType != FulfillmentType.DELIVERY) {
            store.setOrderType(FulfillmentType.DELIVERY)
            withContext(Dispatchers.IO) { FetchDeliveryState(store).execute() }
        }
        val response = withContext(Dispatchers.IO) { LoadByRequest(store, addressRequest).execute() }
        when (response) {
            is ErrorResult -> println("Set delivery address error: ${response.message}")
            is SuccessResult<*> -> store.refreshState()
        }
    }
}
