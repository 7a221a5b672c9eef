/*
 * Failure state carrying the message of whichever load failed first.
 */
package mvi.store.cart.giftMultiple

data class ErrorState(val message: String): GiftMultipleStore.State {
    override fun toString(): String = "Error(message=$message)"
}
