package feature.clientstate.domain.repository

import app.cart4.StateOrderData
import app.delivery.address.ClientStateDeliveryAddress
import module.common.domain.model.order.CallbackState
import app.order3.FulfillmentType
import galvenor.state.SetStateSourceParams

interface ClientStateRepository {
    /**
     * Returns Unit; whatever is observed stays inside the implementation.
     */
    suspend fun observeClientState()

    suspend fun saveDeliveryPoint(params: SetStateSourceParams)

    /**
     * Null is accepted here, as in saveCallbackState and saveCart; the interface gives null no
     * meaning, so check the implementation before passing it.
     */
    suspend fun saveOrderDetails(address: ClientStateDeliveryAddress?)

    suspend fun saveOrderType(orderData: StateOrderData)

    suspend fun saveSelection(
        selectionId: String,
        selectionValue: Int,
    )

    suspend fun saveCallbackState(callbackState: CallbackState?)

    suspend fun saveDeviceId(deviceId: String)

    suspend fun saveCart(fulfillmentType: FulfillmentType?)

    suspend fun setLocationEnabled(enabled: Boolean)

    suspend fun setOnboardingShown(shown: Boolean)

    suspend fun clearClientState()
}
