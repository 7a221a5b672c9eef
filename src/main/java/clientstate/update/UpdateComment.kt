/*
 * Saves the order data carrying the comment through the repository and reloads the store's state
 * only after a successful save.
 */
package clientstate.update

import mvi.store.clientState.ClientStateStoreImpl
import app.cart4.StateOrderData
import result.ErrorResult
import result.SuccessResult

class UpdateComment(
    private val store: ClientStateStoreImpl,
    private val comment: StateOrderData,
) {

    suspend fun execute() {
        val result =
            store.repository.saveOrderData(orderData = comment)

        when (result) {
            is ErrorResult -> {
                // Errors are printed, not returned or rethrown, so the caller cannot tell that the
                // save failed.
                println("Change comment error: " + result.message)
            }

            is SuccessResult<*> -> {
                store.refreshState()
            }
        }
    }
}
