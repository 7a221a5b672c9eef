/*
 * Error state of the destination store, which carries only a message string.
 */
package mvi.store.order.orderDestination

data class ErrorState(val message: String) : OrderDestinationStore.State {
    override fun toString(): String = "Error(message=$message)"
}
