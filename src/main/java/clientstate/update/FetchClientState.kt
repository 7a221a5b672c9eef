/*
 * Sets the repository's order type to the fulfillment type given at construction and returns that
 * call's result.
 */
package clientstate.update

import app.order3.FulfillmentType
import mvi.store.clientState.ClientStateStoreImpl

class FetchClientState(
    private val store: ClientStateStoreImpl,
    private val state: FulfillmentType
) {

    suspend fun execute() = store.repository.setOrderType(fulfillmentType = state)
}
