/*
 * Suspending task that, with the select store as receiver, passes its restaurant state flow,
 * wrapped, to combineStateFlows with DeliveryMode.IN_HALL.
 */
package mvi.store.order.orderDestination.norviRex

import app.address.WrappedFlow
import app.order.terminal.DeliveryMode

class HallTerminalsCoroutine(private val store: PickupTerminalSelectStoreImpl) {
    suspend operator fun invoke() {
        with(store) {
            combineStateFlows(WrappedFlow(5, restaurantStore.state), DeliveryMode.IN_HALL)
        }
    }
}
