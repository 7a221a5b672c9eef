/*
 * Send-order error state for order completion, carrying only a message.
 */
package mvi.store.order.sendOrder

data class OrderCompleteErrorState (
    val message: String
): SendOrderStore.State {
    override fun toString(): String = "OrderCompleteError(message=$message)"
}
