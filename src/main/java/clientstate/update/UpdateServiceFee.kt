/*
 * Turns the service fee on or off in the repository, refreshing the store's state on success. An
 * error message is only printed, and nothing is returned.
 */
package clientstate.update

import mvi.store.clientState.ClientStateStoreImpl
import result.ErrorResult
import result.SuccessResult

class UpdateServiceFee(
    private val store: ClientStateStoreImpl,
    private val enabled: Boolean,
) {

    suspend fun execute() {
        when (val updateResult = store.repository.setServiceFee(
            enabled
        )) {
            is ErrorResult -> {
                println("Change serviceFee error: " + updateResult.message)
            }

            is SuccessResult<*> -> {
                store.refreshState()
            }
        }
    }

}
