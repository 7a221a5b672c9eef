/*
 * Reloads the client state from the repository into the store. It publishes ClientStateData on
 * success or ClientStateError on failure. On a successful load it may also update device info, and
 * it pushes the order data back once per store.
 */
package mvi.store.clientState

import app.cart4.ClientState
import result.ErrorResult
import result.SuccessResult

class SyncClientStateAction(
    private val store: ClientStateStoreImpl
) {
    suspend operator fun invoke() {
        val response = store.repository.getClientState()
        store.state.value = when (response) {
            is ErrorResult -> {
                println("clientState error ${response.message}")
                ClientStateError(response.message, response.type)
            }

            is SuccessResult<*> -> ClientStateData(response.data as ClientState)
        }
        // Device info is sent only when the loaded state is not marked as coming from a mobile
        // source.
        if (response is SuccessResult<*> && !(response.data as ClientState).mobileStateSource) {
            store.updateDeviceInfo()
        }
        // deliveryLoaded stays false after a failed load, so the one-time save of stateOrderData
        // is tried again on the next successful sync.
        if (!store.deliveryLoaded && response is SuccessResult<*>) {
            store.repository.saveOrderData((response.data as ClientState).stateOrderData)
            store.deliveryLoaded = true
        }
    }
}
