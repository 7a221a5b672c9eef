/*
 * Success state holding the reply text; toString labels it Data.
 */
package mvi.store.contacts.reservation

data class ReservationAnswer(val answer: String) : ReservationStore.State {
    override fun toString(): String = "Data(answer=$answer)"
}
