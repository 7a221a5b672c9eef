package mvi.store.contacts.reservation

/**
 * Effect sent when the reservation could not be sent; the store then holds the error message.
 */
data object ScreenState : ReservationStore.Effect
