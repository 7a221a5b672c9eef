/*
 * Saves a callback state through the repository, then reloads the store's state only when the save
 * succeeds.
 */
package clientstate.update

import module.common.domain.model.order.CallbackState
import mvi.store.clientState.ClientStateStoreImpl
import result.ErrorResult
import result.SuccessResult

class UpdateCallbackState(
    private val store: ClientStateStoreImpl,
    private val callbackState: CallbackState
) {

    suspend fun execute() {
        when (val updateResult = store.repository.setCallbackState(callbackState)) {
            is ErrorResult -> {
                // A failed save is only printed, leaving the store's state unchanged, and execute
                // returns nothing to signal it.
                println("Error on change callback state: " + updateResult.message)
            }

            is SuccessResult<*> -> {
                store.refreshState()
            }
        }
    }

}
