/*
 * Loaded destination state: the fulfillment type, plus an address that is null when none applies.
 */
package mvi.store.order.orderDestination

import app.order3.FulfillmentType

data class DestinationData(
    val orderType: FulfillmentType,
    val destination: String?
) : OrderDestinationStore.State {
    override fun toString(): String = "Data(orderType=$orderType, destination=$destination)"
}
