/*
 * Turns the priority service on or off in the repository and refreshes the store on success. On
 * error it only prints the message and returns nothing.
 */
package clientstate.update

import mvi.store.clientState.ClientStateStoreImpl
import result.ErrorResult
import result.SuccessResult

class UpdatePriority(
    private val store: ClientStateStoreImpl,
    private val enabled: Boolean,
) {

    suspend fun execute() {
        when (val updateResult =
            store.repository.setPriorityService(enabled)) {
            is ErrorResult -> {
                println("Change priorityService error: " + updateResult.message)
            }

            is SuccessResult<*> -> {
                store.refreshState()
            }
        }
    }

}
