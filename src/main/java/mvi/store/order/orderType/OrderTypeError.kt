/*
 * Error state of the order-type selection store, holding only a message.
 */
package mvi.store.order.orderType

data class OrderTypeError (
    val message: String
): OrderTypeSelectStore.State {
    override fun toString(): String = "Error(message=$message)"
}
