/*
 * Hands the given delivery address to the repository's address change and returns whatever that
 * call returns to the caller.
 */
package clientstate.update

import app.delivery.address.ClientStateDeliveryAddress
import mvi.store.clientState.ClientStateStoreImpl

class LoadByRequest(
    private val store: ClientStateStoreImpl,
    private val request: ClientStateDeliveryAddress
) {

    suspend fun execute() = store.repository.changeAddress(request)

}
