/*
 * Effect the store emits once a pickup terminal change succeeds and a reload is queued.
 */
package mvi.store.clientState

import app.order3.FulfillmentType

data class UpdateMenuItemsAfterChangingTerminal(
    val orderType: FulfillmentType,
    val terminalId: String,
) : ClientStateStore.Effect
