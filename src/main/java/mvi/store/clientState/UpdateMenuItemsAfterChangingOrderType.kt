/*
 * Effect type carrying only a fulfillment type, for order type changes.
 */
package mvi.store.clientState

import app.order3.FulfillmentType

data class UpdateMenuItemsAfterChangingOrderType(
    val orderType: FulfillmentType
) : ClientStateStore.Effect
