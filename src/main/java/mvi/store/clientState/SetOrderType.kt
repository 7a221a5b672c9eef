/*
 * Intent carrying the fulfillment type the store submits via SubmitClientStateContinuation.
 */
package mvi.store.clientState

import app.order3.FulfillmentType

data class SetOrderType(val orderType: FulfillmentType) : ClientStateStore.Intent
