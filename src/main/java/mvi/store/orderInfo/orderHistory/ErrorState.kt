/*
 * Order-history failure state carrying a message and a numeric code.
 */
package mvi.store.orderInfo.orderHistory

data class ErrorState(val message: String, val code: Int) : OrderHistoryStore.State {
    override fun toString(): String = "Error(message=$message, code=$code)"
}
