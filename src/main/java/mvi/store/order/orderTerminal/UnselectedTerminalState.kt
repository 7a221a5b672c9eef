/*
 * Terminal state before any terminal is chosen, keeping only the fulfillment type and an optional
 * service fee.
 */
package mvi.store.order.orderTerminal

import app.order3.FulfillmentType

data class UnselectedTerminalState(
    val orderType: FulfillmentType,
    val serviceFee: Double?
) : OrderTerminalStore.State {
    override fun toString(): String = "Unselected(orderType=$orderType, serviceFee=$serviceFee)"
}
