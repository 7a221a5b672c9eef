/*
 * Clears the delivery address in the repository. On success it dispatches CartClearedSignal back
 * into the store instead of refreshing directly. Errors are only printed.
 */
package mvi.store.clientState

import result.ErrorResult
import result.SuccessResult

class ResetDeliveryAddressAction(
    private val store: ClientStateStoreImpl
) {
    suspend operator fun invoke() {
        val response = store.repository.resetAddress()
        when (response) {
            is ErrorResult -> println("reset delivery address error: ${response.message}")
            is SuccessResult<*> -> store.dispatch(CartClearedSignal)
        }
    }
}
