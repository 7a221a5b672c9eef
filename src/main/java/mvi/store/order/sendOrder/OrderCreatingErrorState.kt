/*
 * Send-order state set by sendOrderCoroutine when sending the order fails, holding the failure
 * message.
 */
package mvi.store.order.sendOrder

data class OrderCreatingErrorState (
    val message: String
): SendOrderStore.State {
    override fun toString(): String = "OrderCreatingError(message=$message)"
}
