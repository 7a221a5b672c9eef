/*
 * Suspending task that passes the select store's wrapped restaurant state flow to
 * combineStateFlows with DeliveryMode.PICKUP.
 */
package mvi.store.order.orderDestination.norviRex

import app.address.WrappedFlow
import app.order.terminal.DeliveryMode

class NorviRexCoroutine(private val store: PickupTerminalSelectStoreImpl) {
    suspend operator fun invoke() {
        with(store) {
            combineStateFlows(WrappedFlow(5, restaurantStore.state), DeliveryMode.PICKUP)
        }
    }
}
