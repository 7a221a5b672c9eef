/*
 * Failure state carrying the message of a failed QR load.
 */
package mvi.store.user.qr

data class ErrorState(val message: String): QRStore.State {
    override fun toString(): String = "Error(message=$message)"
}
