/*
 * Sets the repository's order type to delivery, which is fixed here rather than passed in, and
 * returns the result.
 */
package clientstate.update

import app.order3.FulfillmentType
import mvi.store.clientState.ClientStateStoreImpl

class FetchDeliveryState(
    private val store: ClientStateStoreImpl
) {

    suspend fun execute() = store.repository.setOrderType(
        fulfillmentType = FulfillmentType.DELIVERY
    )
}
