/*
 * Failure state holding the error message; toString labels it Error.
 */
package mvi.store.contacts.reservation

data class ReservationError(val message: String) : ReservationStore.State {
    override fun toString(): String = "Error(message=$message)"
}
