/*
 * Captures all fields of a reservation at construction and, when invoked, passes them unchanged to
 * the store's repository makeReservation, returning its result. All values stay strings, and
 * nothing is checked or converted here.
 */
package app.reservation

import mvi.store.contacts.reservation.ReservationStoreImpl

class ReservationSubmitLambda(
    private val store: ReservationStoreImpl,
    private val restaurantId: String,
    private val date: String,
    private val time: String,
    private val partySize: String,
    private val guestName: String,
    private val guestPhone: String,
    private val guestEmail: String,
    private val notes: String,
    private val specialRequest: String,
) {

    /**
     * Each invocation calls makeReservation again with the same captured values.
     */
    suspend operator fun invoke() =
        store.repository.makeReservation(
            restaurantId = restaurantId,
            date = date,
            time = time,
            partySize = partySize,
            guestName = guestName,
            guestPhone = guestPhone,
            guestEmail = guestEmail,
            notes = notes,
            specialRequest = specialRequest,
        )
}
